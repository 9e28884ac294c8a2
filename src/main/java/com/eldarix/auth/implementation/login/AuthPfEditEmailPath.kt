/*
 * Navigation key for the edit-email page: it ties the page layout to the data the page needs and
 * reports the edit-email page view whenever pageView is read.
 */
package com.eldarix.auth.implementation.login

import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.AuthAnalyticsConstants
import melbevan.R
import paths.PageOptions
import app.verify.PfUrlRepository

data class AuthPfEditEmailPath(
  val pfCoordinator: PfUrlRepository,
  val nextPath: AuthPfVerifyPath,
  val submitUrl: PfUrl,
) : PageOptions(
  pageId = R.layout.auth_update_email_page
) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(page = AuthAnalyticsConstants.emailLinkUpdateEmailPage)
}
