/*
 * Describes choosing among addresses. It carries the same address confirmation data type as
 * IdentityPfConfirmAddressPath and binds the same layout.
 */
package com.eldarix.auth.implementation

import app.analytics.identity.IdentityPage
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.IdentityPfRepository
import melbevan.LayoutIds
import paths.PageOptions

public data class IdentityPfSelectAddressPath(
  val pfCoordinator: IdentityPfRepository,
  val data: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data
) : PageOptions(LayoutIds.confirm_address_page) {

  /**
   * Identical page value to IdentityPfConfirmAddressPath, so analytics records both as
   * confirmAddress.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(IdentityPage.confirmAddress)
}
