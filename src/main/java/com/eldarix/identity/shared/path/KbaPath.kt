/*
 * Carries KbaState, product area and optional merchant and checkout identifiers for the kba_page
 * layout, and builds its view event from them.
 */
package com.eldarix.identity.shared.path

import app.verify.KbaState
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions

public data class KbaPath(
  val kbaPageData: KbaState,
  val productArea: ProductArea,
  val merchantAri: String?,
  val checkoutAri: String?
): PageOptions(R.layout.kba_page) {
  /**
   * Created anew on every access rather than stored.
   */
  override val pageView: UserViewsPage get() = UserViewsPage(page = Page(
    name = "kba_page",
    productArea = productArea
  ),
    merchantAri = merchantAri,
    checkoutAri = checkoutAri)
}
