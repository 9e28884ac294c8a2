package com.eldarix.monolith.flow.identitypf

import paths.FlowPath
import com.eldarix.auth.network.response.IdentityPfResponse
import melbevan.IdentityPfRepository as PfCoordinator
import com.eldarix.central.R.layout as PageName

/**
 * Keeps the whole IdentityPfIxsafenResponse, not its Data; shares show_ixsafen_page with the pending
 * path.
 */
data class IdentityPfShowIxsafenPath(
  val pfCoordinator: PfCoordinator,
  val response: IdentityPfResponse.IdentityPfIxsafenResponse,
) : FlowPath(PageName.show_ixsafen_page)
