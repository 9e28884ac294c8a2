/*
 * Describes the email editing page. Instead of response data it holds the
 * IdentityPfVerifyEmailPath passed in as returnToPath, along with the IdentityPfRepository.
 */
package com.eldarix.auth.implementation

import app.analytics.identity.IdentityPage
import com.eldarix.monolith.flow.identitypf.IdentityPfVerifyEmailPath
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.IdentityPfRepository
import melbevan.LayoutIds
import paths.PageOptions

public data class IdentityPfEditEmailPath(
  val pfCoordinator: IdentityPfRepository,
  val returnToPath: IdentityPfVerifyEmailPath
) :
  PageOptions(LayoutIds.edit_email_page) {
  /**
   * Same layout and page value as IdentityPfEmailUpdatePath, so analytics cannot tell the two
   * apart.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(IdentityPage.editEmail)
}
