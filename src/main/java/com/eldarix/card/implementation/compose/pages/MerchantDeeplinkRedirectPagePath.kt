/*
 * Holds the options for the merchant deeplink redirect page: it carries the deeplink data, forces
 * a dark status bar and builds the page-view event sent when the page is shown.
 */
package com.eldarix.card.implementation.compose.pages

import app.cardtab.CardTabLayouts
import card.MerchantDeeplinkData
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import app.analytics9.PageTracking
import paths.PageOptions

data class MerchantDeeplinkRedirectPagePath(
  val deeplinkData: MerchantDeeplinkData,
  val productArea: ProductArea? = null,
) : PageOptions(pageId = CardTabLayouts.merchant_deeplink_redirect_page, statusBarMode = PageOptions.StatusBarMode.FORCE_DARK) {
  /**
   * Takes the merchant ari from the deeplink data on every read.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(
      page = Page(name = "interstitial_redirect_page", productArea = PageTracking.searchArea),
      merchantAri = deeplinkData.merchantAri,
    )
}
