/*
 * Describes the page asking for additional information. It carries the full SSN and address
 * response data and the IdentityPfRepository, and binds the additional_information layout.
 */
package com.eldarix.auth.implementation

import app.analytics.identity.IdentityPage
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.IdentityPfRepository
import melbevan.LayoutIds
import paths.PageOptions

public data class IdentityPfFullSsnAndAddressPath(
  val pfCoordinator: IdentityPfRepository,
  val data: IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data,
) : PageOptions(LayoutIds.additional_information_page) {

  /**
   * Reports the additionalInformation page, and builds a new value on each read.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(IdentityPage.additionalInformation)
}
