package com.eldarix.monolith.flow.identitypf

import paths.FlowPath
import com.eldarix.auth.network.response.IdentityPfResponse
import melbevan.IdentityPfRepository as PfCoordinator
import com.eldarix.central.R.layout as PageName

/** @see IdentityPfResponse.IdentityPfSsnLast4Response */
data class IdentityPfLast4SsnPath(
  val pfCoordinator: PfCoordinator,
  val data: IdentityPfResponse.IdentityPfSsnLast4Response.Data,
) : FlowPath(PageName.verify_ssn_page)
