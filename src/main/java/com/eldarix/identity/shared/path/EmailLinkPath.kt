/*
 * Carries the email-link verification page's state, product area and optional merchant and
 * checkout identifiers, and builds that page's view event from them.
 */
package com.eldarix.identity.shared.path

import app.verify.EmailLinkState
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions

public data class EmailLinkPath(
  val emailLinkData: EmailLinkState,
  val productArea: ProductArea,
  val merchantAri: String?,
  val checkoutAri: String?
): PageOptions(R.layout.verify_email_link_page) {
  /**
   * Built anew on each read, passing null identifiers through.
   */
  override val pageView: UserViewsPage get() = UserViewsPage(page = Page(
    name = "verify_email_page",
    productArea = productArea
  ),
    merchantAri = merchantAri,
    checkoutAri = checkoutAri)
}
