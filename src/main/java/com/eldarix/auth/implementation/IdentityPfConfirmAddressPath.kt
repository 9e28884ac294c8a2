/*
 * Describes the address confirmation page for the identity flow. Through PageOptions it binds the
 * confirm_address layout and carries the IdentityPfRepository and address response data that page
 * needs.
 */
package com.eldarix.auth.implementation

import app.analytics.identity.IdentityPage
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.IdentityPfRepository
import melbevan.LayoutIds
import paths.PageOptions

public data class IdentityPfConfirmAddressPath(
  val pfCoordinator: IdentityPfRepository,
  val data: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data
) : PageOptions(LayoutIds.confirm_address_page) {
  /**
   * A getter, so each read builds a new UserViewsPage; IdentityPfSelectAddressPath uses the same
   * layout and page value.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(IdentityPage.confirmAddress)
}
