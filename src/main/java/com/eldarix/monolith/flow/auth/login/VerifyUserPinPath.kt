package com.eldarix.monolith.flow.auth.login

import paths.FlowPath

import com.eldarix.central.R.layout as PageName

/**
 * With a null history, the page falls back to presenter.onNoHistory instead.
 */
data class VerifyUserPinPath(
    /** Backstack to restore once the user is verified */
    val history: List<FlowPath>? = null
) : FlowPath(
    pageName = PageName.verify_user_passcode_page,
    enterAnimation = FlowPath.EnterAnimation.FADE_IN
)
