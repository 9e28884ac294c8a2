/*
 * Routes to the email verification page, entering from below, with the initial verification
 * response and the auth flow; showEmailTrouble defaults to false and the path counts as an auth
 * challenge.
 */
package com.eldarix.monolith.flow.auth.challenges

import authflow.AuthFlow
import com.eldarix.network.request.InitiateEmailVerificationResponse
import paths.FlowPath
import resources.R

/**
 * @property emailResponse Network response from initial email verification request
 */
data class VerifyEmailPath(
  val emailResponse: InitiateEmailVerificationResponse,
  val authFlow: AuthFlow,
  val showEmailTrouble: Boolean = false
) : FlowPath(pageName = R.layout.verify_email_page, enterAnimation = FlowPath.EnterAnimation.ENTER_BELOW) {
  fun isAuthChallenge(): Boolean = true
}
