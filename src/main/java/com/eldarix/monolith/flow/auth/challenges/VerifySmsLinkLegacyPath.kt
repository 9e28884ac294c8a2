/*
 * Routes to the SMS link page with the error response's SMS link data and the auth flow, marked as
 * an auth challenge.
 */
package com.eldarix.monolith.flow.auth.challenges

import authflow.AuthFlow
import com.eldarix.network.response.ErrorResponse
import paths.FlowPath
import resources.R

data class VerifySmsLinkLegacyPath(
  val data: ErrorResponse.Data.SmsLinkData,
  val authFlow: AuthFlow
) : FlowPath(pageName = R.layout.verify_sms_link_page) {
  fun isAuthChallenge(): Boolean = true
}
