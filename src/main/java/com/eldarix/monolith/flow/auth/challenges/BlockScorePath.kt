/*
 * Navigation path for the blockscore page, carrying the questions response, the auth flow and an
 * optional submit URL; it always reports full screen.
 */
package com.eldarix.monolith.flow.auth.challenges

import com.eldarix.network.models.GetQuestionsResponse
import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import authflow.AuthFlow

data class BlockScorePath(
    val questionsResponse: GetQuestionsResponse,
    val authFlow: AuthFlow,
    val submitUrl: String?
) : FlowPath(PageName.blockscore_page) {

    val isFullScreen: Boolean
        get() = true
}
