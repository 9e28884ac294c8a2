package com.eldarix.feed.shop

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import theme.AppTheme

/**
 * Wraps the shop page content in AppTheme, passing the page and its bottom padding through
 * unchanged.
 */
@Composable
fun ShopSectionsComposable(page: ShopDynamicSectionsPage, bottomPadding: Dp) {
  AppTheme {
    AriCallback(page, bottomPadding.value)()
  }
}
