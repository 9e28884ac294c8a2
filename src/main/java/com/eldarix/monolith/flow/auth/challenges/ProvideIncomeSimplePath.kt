/*
 * Declares the route to the simple income page, entering from below, and carries the auth flow
 * that the page forwards to ConfirmIncomePath.
 */
package com.eldarix.monolith.flow.auth.challenges

import authflow.AuthFlow
import flowpath.ExitAnimation
import paths.FlowPath
import resources.R

class ProvideIncomeSimplePath(
  val flow: AuthFlow
) : FlowPath(
    pageName = R.layout.provide_income_simple_page,
    enterAnimation = FlowPath.EnterAnimation.ENTER_BELOW,
    exitAnimation = ExitAnimation.NOTHING
) {
  fun isAuthChallenge(): Boolean = true
}
