/*
 * Names the verify_ssn_page layout as a flow path and carries the auth flow and an optional submit
 * URL for VerifySsnPage.
 */
package com.eldarix.monolith.flow.auth.challenges

import paths.FlowPath

import com.eldarix.central.R.layout as PageName

import authflow.AuthFlow

class VerifySsnPath(
    val authFlow: AuthFlow,
    val submitUrl: String?,
) : FlowPath(PageName.verify_ssn_page)
