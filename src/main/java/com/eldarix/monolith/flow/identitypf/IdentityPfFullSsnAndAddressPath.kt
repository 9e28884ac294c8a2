package com.eldarix.monolith.flow.identitypf

import paths.FlowPath
import com.eldarix.auth.network.response.IdentityPfResponse
import melbevan.IdentityPfRepository as PfCoordinator
import com.eldarix.central.R.layout as PageName

/**
 * @see IdentityPfResponse.IdentityPfFullSsnAndAddressResponse
 */

data class IdentityPfFullSsnAndAddressPath(
  val pfCoordinator: PfCoordinator,
  val data: IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data,
) : FlowPath(PageName.additional_information_page)
