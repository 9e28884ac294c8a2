/*
 * Flow destination for the passcode verification page, which fades in and may carry an earlier
 * path history, null by default.
 */
package com.eldarix.auth.implementation.login

import melbevan.LayoutIds
import paths.FlowPath

data class VerifyUserPinPathImpl(
	val history: List<FlowPath>? = null): FlowPath(
	pageName = LayoutIds.verify_user_passcode_page,
	enterAnimation = FlowPath.EnterAnimation.FADE_IN)
