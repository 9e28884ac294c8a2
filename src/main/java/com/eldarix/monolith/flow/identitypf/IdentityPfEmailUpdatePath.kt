package com.eldarix.monolith.flow.identitypf

import paths.FlowPath
import com.eldarix.auth.network.response.IdentityPfResponse
import melbevan.IdentityPfRepository as PfCoordinator
import com.eldarix.central.R.layout as PageName

/**
 * @see IdentityPfResponse.IdentityPfEmailUpdateResponse
 */

data class IdentityPfEmailUpdatePath(
  val pfCoordinator: PfCoordinator,
  val data: IdentityPfResponse.IdentityPfEmailUpdateResponse.Data,
) : FlowPath(PageName.edit_email_page)
