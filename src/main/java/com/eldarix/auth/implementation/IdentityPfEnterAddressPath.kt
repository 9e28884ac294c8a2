/*
 * Describes the page for entering a new address. It carries address confirmation data and an
 * AddressType, and exposes that AddressType through CardDependencies.
 */
package com.eldarix.auth.implementation

import app.analytics.identity.IdentityPage
import app.api.CardDependencies
import app.auth.contracts.AddressType
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.IdentityPfRepository
import melbevan.LayoutIds
import paths.PageOptions

public data class IdentityPfEnterAddressPath(
  val pfCoordinator: IdentityPfRepository,
  val data: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data,
  val addressType: AddressType = AddressType.NEW_ADDRESS
) : PageOptions(LayoutIds.new_address_page),
    CardDependencies {

  /**
   * Satisfies CardDependencies by handing back the stored addressType unchanged.
   */
  override fun dependencies(): AddressType = addressType

  /**
   * Rebuilt on every read with the newAddress page value.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(IdentityPage.newAddress)
}
