/*
 * Routes to the Ixsafen page with the error response's Ixsafen data and the auth flow, marked as
 * an auth challenge.
 */
package com.eldarix.monolith.flow.auth.challenges

import authflow.AuthFlow
import com.eldarix.network.response.ErrorResponse
import paths.FlowPath
import resources.R

data class ShowIxsafenPath(
  val data: ErrorResponse.Data.ShowIxsafenData,
  val authFlow: AuthFlow
) : FlowPath(pageName = R.layout.show_ixsafen_page) {
  fun isAuthChallenge(): Boolean = true
}
