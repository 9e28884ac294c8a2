/*
 * A flow step that opens edit_email_page.
 */
package com.eldarix.monolith.flow.identitypf

import paths.FlowPath
import melbevan.IdentityPfRepository as PfCoordinator
import com.eldarix.central.R.layout as PageName

/**
 * Carries no response Data, only the verify-email path given as returnToPath.
 */
data class IdentityPfEditEmailPath(
  val pfCoordinator: PfCoordinator,
  val returnToPath: IdentityPfVerifyEmailPath,
) : FlowPath(PageName.edit_email_page)
