/*
 * Describes a flow destination that opens the email verification page and carries the coordinator
 * and the response from starting email verification.
 */
package com.eldarix.monolith.flow.identitypf

import com.eldarix.auth.network.response.InitiateEmailVerificationResponse
import paths.FlowPath
import melbevan.IdentityPfRepository as PfCoordinator
import com.eldarix.central.R.layout as PageName

/**
 * The email trouble flag defaults to false, so it stays off unless a caller passes true.
 */
data class IdentityPfVerifyEmailPath(
  val pfCoordinator: PfCoordinator,
  val emailResponse: InitiateEmailVerificationResponse,
  val shouldShowEmailTrouble: Boolean = false,
) : FlowPath(pageName = PageName.verify_email_page)
