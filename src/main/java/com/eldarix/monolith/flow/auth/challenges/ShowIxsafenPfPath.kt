package com.eldarix.monolith.flow.auth.challenges

import com.eldarix.network.response.IxsafenPfResponse
import paths.FlowPath
import ixsafen.IxsafenPfCoordinator
import resources.R

/**
 * Shares the Ixsafen page layout, but unlike ShowIxsafenPath does not override isAuthChallenge.
 */
data class ShowIxsafenPfPath constructor(
  val coordinator: IxsafenPfCoordinator,
  val nextStep: IxsafenPfResponse
) : FlowPath(pageName = R.layout.show_ixsafen_page)
