/*
 * Navigation destination for the SMS link verification page, carrying the auth flow coordinator
 * and the server's link response.
 */
package com.eldarix.monolith.flow.auth.login

import com.eldarix.network.response.AuthPfResponse

import paths.FlowPath

import authflow.AuthFlow

import com.eldarix.central.R.layout as PageName

data class VerifySmsLinkPath(
    val flowCoordinator: AuthFlow.Coordinator,
    val verifySmsLink: AuthPfResponse.VerifySmsLink
) : FlowPath(pageName = PageName.verify_sms_link_page)
