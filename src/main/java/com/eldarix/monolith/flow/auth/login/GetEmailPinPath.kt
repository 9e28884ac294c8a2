/*
 * Flow path that shows the email PIN page and carries its coordinator and GetEmailPin response.
 */
package com.eldarix.monolith.flow.auth.login

import paths.FlowPath
import com.eldarix.network.response.AuthPfResponse
import presenters.PresenterContract
import res.R

internal data class GetEmailPinPath(
    val flowCoordinator: PresenterContract.FlowCoordinator,
    val getEmailPinData: AuthPfResponse.GetEmailPin
) : FlowPath(R.layout.mfa_email_pin_page)
