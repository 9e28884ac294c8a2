package com.eldarix.monolith.flow.identitypf

import paths.FlowPath
import com.eldarix.auth.network.response.IdentityPfResponse
import melbevan.IdentityPfRepository as PfCoordinator
import com.eldarix.central.R.layout as PageName

/**
 * @see IdentityPfResponse.IdentityPfPendingIxsafenResponse
 */

data class IdentityPfPendingIxsafenPath(
  val pfCoordinator: PfCoordinator,
  val response: IdentityPfResponse.IdentityPfPendingIxsafenResponse,
) : FlowPath(PageName.show_ixsafen_page)
