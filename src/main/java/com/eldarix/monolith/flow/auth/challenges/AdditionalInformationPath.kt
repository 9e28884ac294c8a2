package com.eldarix.monolith.flow.auth.challenges

import paths.FlowPath
import k5.PageName
import n5.AuthFlow

/**
 * submitUrl may be null. It is handed unchanged to the presenter's challenge source.
 */
data class AdditionalInformationPath(val authFlow: AuthFlow, val submitUrl: String?) :
        FlowPath(PageName.additional_information_page, FlowPath.EnterAnimation.ENTER_RIGHT) {

    override val isFullScreen: Boolean
        get() = true
}
