/*
 * Navigation path for the additional-information page, carrying the auth flow and an optional
 * submit URL; it always reports full screen.
 */
package com.eldarix.monolith.flow.auth.challenges

import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import authflow.AuthFlow

data class AdditionalInformationPath(val authFlow: AuthFlow, val submitUrl: String?) :
        FlowPath(PageName.additional_information_page, FlowPath.EnterAnimation.ENTER_RIGHT) {

    val isFullScreen: Boolean
        get() = true
}
