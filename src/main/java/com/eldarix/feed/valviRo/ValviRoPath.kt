package com.eldarix.feed.valviRo

import analytics.events5.AnalyticsEvent2
import analyticsevents.PageViewEvent
import app.valviro.di.ValviRoPathData
import app.zalnovia.ZalnoViaPages
import com.eldarix.feed.valviRo.analytics.UserViewsValviRoPageMetadata
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.model.EventMetadata
import paths.PathOptions
import app.resources3.LayoutIds

/**
 * Enters from below unless another animation is given.
 */
data class ValviRoPath(val valviRoPathData: ValviRoPathData, override val enterAnimation: PathOptions.PageAnimation = PathOptions.PageAnimation.ENTER_BELOW) : PathOptions(
  layoutId = LayoutIds.merchant_browser_page,
  enterAnimation = enterAnimation
) {

  override fun r(): UserViewsPage = UserViewsPage(
    page = ZalnoViaPages.zalnoViaPage
  )

  override fun c(): AnalyticsEvent2 = PageViewEvent.IA_MERCHANT_BROWSER_PAGE_VIEW

  /**
   * Precedence is deeplink, then banner, then offers, else shop. It must stay in step with b() so
   * both analytics payloads report the same entry point.
   */
  override fun s(): EventMetadata = UserViewsValviRoPageMetadata(
    entryPoint = when {
      valviRoPathData.deepLinkData != null -> "deeplink"
      valviRoPathData.banner != null -> "banner"
      valviRoPathData.offerType != null -> "offers"
      else -> "shop"
    },
    categoryName = valviRoPathData.currentCategoryId
  )

  override fun b(): Map<String, String?> = mapOf(
    "category" to valviRoPathData.currentCategoryId,

    "path" to when {
      valviRoPathData.deepLinkData != null -> "deeplink"
      valviRoPathData.banner != null -> "banner"
      valviRoPathData.offerType != null -> "offers"
      else -> "shop"
    }
  )
}
