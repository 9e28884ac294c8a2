/*
 * Navigation key for the login flow's new-address page, carrying the flow coordinator and the
 * address response data. It reports its address type, which defaults to a new address, as its card
 * dependencies.
 */
package com.eldarix.auth.implementation.login

import app.api.CardDependencies
import app.auth.contracts.AddressType
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import melbevan.AuthAnalyticsConstants
import melbevan.LayoutIds
import paths.PageOptions

internal data class AuthPfAddressPath(
  val pfCoordinator: AuthPfLoginFlow,
  val addressData: AuthPfResponse.AuthPfAddressResponse.Data,
  val addressType: AddressType = AddressType.NEW_ADDRESS
) : PageOptions(pageId = LayoutIds.new_address_page), CardDependencies {

  override fun dependencies(): AddressType = addressType

  /**
   * A new analytics page view named "address" is built on every read.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(
      page = Page(
        name = "address",
        productArea = AuthAnalyticsConstants.authenticationProductArea
      )
    )
}
