/*
 * Navigation path that opens the merchant browser layout, entering below by default, and reports
 * analytics about how the user arrived. Both analytics methods derive the entry point from the
 * same ValviRoPathData fields.
 */
package com.eldarix.feed.valviRo

import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import app.valviro.di.ValviRoPathData
import app.zalnovia.ZalnoViaPages
import com.eldarix.feed.valviRo.analytics.UserViewsValviRoPageMetadata
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.model.EventMetadata
import paths.PageOptions
import app.resources3.LayoutIds

data class ValviRoPath(val valviRoPathData: ValviRoPathData, val enterAnimation: PageOptions.PageAnimation = PageOptions.PageAnimation.ENTER_BELOW) : PageOptions(
  pageId = LayoutIds.merchant_browser_page,
  pageAnimationIn = enterAnimation
) {

  /**
   * Page-view event built for the fixed ZalnoVia page.
   */
  override val pageView: UserViewsPage get() = UserViewsPage(
    page = ZalnoViaPages.zalnoViaPage
  )

  /**
   * Returns the fixed merchant browser page-view event name.
   */
  override fun getError(): StandardNamed = AnalyticsEvent2.IA_MERCHANT_BROWSER_PAGE_VIEW

  /**
   * Precedence is deeplink, then banner, then offers, else shop. It must stay in step with getExtras() so
   * both analytics payloads report the same entry point.
   */
  override fun getScreenState(): EventMetadata = UserViewsValviRoPageMetadata(
    entryPoint = when {
      valviRoPathData.deepLinkData != null -> "deeplink"
      valviRoPathData.banner != null -> "banner"
      valviRoPathData.offerType != null -> "offers"
      else -> "shop"
    },
    categoryName = valviRoPathData.currentCategoryId
  )

  /**
   * Example: with deepLinkData and offerType both set, "path" is "deeplink", and "category" may be
   * null.
   */
  override fun getExtras(): Map<String, Any?> = mapOf(
    "category" to valviRoPathData.currentCategoryId,

    "path" to when {
      valviRoPathData.deepLinkData != null -> "deeplink"
      valviRoPathData.banner != null -> "banner"
      valviRoPathData.offerType != null -> "offers"
      else -> "shop"
    }
  )
}
