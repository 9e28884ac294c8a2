package com.eldarix.monolith.flow.identitypf

import paths.FlowPath
import com.eldarix.auth.network.response.IdentityPfResponse
import melbevan.IdentityPfRepository as PfCoordinator
import com.eldarix.central.R.layout as PageName

/** @see IdentityPfResponse.IdentityPfPiiConfirmationResponse */
data class IdentityPfConfirmPiiPath(
  val pfCoordinator: PfCoordinator,
  val data: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data,
) : FlowPath(PageName.confirm_pii_page)
