package com.eldarix.feed.shop

import androidx.compose.runtime.Composable
import app.copy.render.ConfigSource
import app.lookup.api.LandingPageData
import theme.AppTheme

/**
 * Theme wrapper for the promotional bottom sheet: renders ShopCopyComposable inside AppTheme.
 */
@Composable
fun ShopSectionsContentComposable(
  copyConfig: ConfigSource,
  page: ShopDynamicSectionsPage,
  promotionalContent: LandingPageData.PromotionalLandingPageBottomSheet,
) {
  AppTheme {
    ShopCopyComposable(copyConfig, page, promotionalContent)
  }
}
