/*
 * Navigation key for the email-verify page, carrying the verification data, repository and an
 * optional updated address.
 */
package com.eldarix.auth.implementation.login

import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.AuthAnalyticsConstants
import melbevan.R
import paths.PageOptions
import app.verify.PfUrlRepository

data class AuthPfVerifyPath(
  val pfCoordinator: PfUrlRepository,
  val emailVerifyData: AuthPfResponse.AuthPfVerifyEmail,
  val emailUpdated: String?,
) : PageOptions(
  pageId = R.layout.auth_email_verify_page
) {
  /**
   * A null or empty emailUpdated reports the plain link page; any other value reports the
   * new-email link page.
   */
  override val pageView: UserViewsPage
    get() =
      if (emailUpdated.isNullOrEmpty()) {
        UserViewsPage(page = AuthAnalyticsConstants.emailLinkPage)
      } else {
        UserViewsPage(page = AuthAnalyticsConstants.emailLinkNewEmailPage)
      }
}
