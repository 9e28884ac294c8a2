/*
 * Flow destination for the SMS-link verification page, holding the flow coordinator and the
 * verify-SMS-link response it was opened with.
 */
package com.eldarix.auth.implementation.login

import com.eldarix.network.response.AuthPfResponse
import com.eldarix.central.R.layout as Layouts
import authflow.AuthFlow as FlowCoordinator
import paths.FlowPath

data class VerifySmsLinkPath(
	val flowCoordinator: FlowCoordinator, 
	val verifySmsLink: AuthPfResponse.VerifySmsLink): FlowPath(
	pageName = Layouts.verify_sms_link_page)
