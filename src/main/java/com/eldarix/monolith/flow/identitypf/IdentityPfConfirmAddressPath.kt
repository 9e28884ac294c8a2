package com.eldarix.monolith.flow.identitypf

import paths.FlowPath
import com.eldarix.auth.network.response.IdentityPfResponse
import melbevan.IdentityPfRepository as PfCoordinator
import com.eldarix.central.R.layout as PageName

/** @see IdentityPfResponse.IdentityPfAddressConfirmationResponse */
data class IdentityPfConfirmAddressPath(
  val pfCoordinator: PfCoordinator,
  val data: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data,
) : FlowPath(PageName.confirm_address_page)
