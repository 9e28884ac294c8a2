/*
 * Describes the email update page built from an email update response. It binds the edit_email
 * layout through PageOptions and carries the IdentityPfRepository.
 */
package com.eldarix.auth.implementation

import app.analytics.identity.IdentityPage
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.IdentityPfRepository
import melbevan.LayoutIds
import paths.PageOptions

public data class IdentityPfEmailUpdatePath(
  val pfCoordinator: IdentityPfRepository,
  val data: IdentityPfResponse.IdentityPfEmailUpdateResponse.Data
) : PageOptions(LayoutIds.edit_email_page) {
  /**
   * Shares layout and analytics page with IdentityPfEditEmailPath, which has no response data of
   * its own.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(IdentityPage.editEmail)
}
