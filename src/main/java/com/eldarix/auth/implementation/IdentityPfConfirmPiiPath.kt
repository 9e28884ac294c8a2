/*
 * Describes the page that confirms personal details. Through PageOptions it binds the confirm_pii
 * layout and carries the IdentityPfRepository and PII confirmation response data.
 */
package com.eldarix.auth.implementation

import app.analytics.identity.IdentityPage
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.IdentityPfRepository
import melbevan.LayoutIds
import paths.PageOptions

public data class IdentityPfConfirmPiiPath(
  val pfCoordinator: IdentityPfRepository,
  val data: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data
) : PageOptions(LayoutIds.confirm_pii_page) {
  /**
   * Built fresh on each read rather than stored, so it never changes while the data class is
   * copied.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(IdentityPage.confirmPii)
}
