/*
 * Carries a user repository, resend-email URL and product area for the update-email page.
 */
package com.eldarix.identity.shared.path

import app.verify.PfUserRepository
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions

data class UpdateEmailPath(
  val emailLinkCoordinator: PfUserRepository,
  val resendEmailUrl: PfUrl,
  val productArea: ProductArea
): PageOptions(R.layout.update_email_page) {
  /**
   * Only the product area feeds the event; the repository and URL are not used here.
   */
  override val pageView: UserViewsPage get() = UserViewsPage(page = Page(
    name = "update_email_page",
    productArea = productArea))
}
