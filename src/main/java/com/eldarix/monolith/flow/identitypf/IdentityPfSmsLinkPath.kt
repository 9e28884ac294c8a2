/*
 * Describes a flow destination that opens the SMS link verification page and carries the
 * coordinator and the pending SMS link data along with it.
 */
package com.eldarix.monolith.flow.identitypf

import com.eldarix.auth.network.response.IdentityPfResponse
import paths.FlowPath
import melbevan.IdentityPfRepository as PfCoordinator
import com.eldarix.central.R.layout as PageName

/**
 * As a data class, two paths built from equal coordinator and data values compare equal and share
 * a hash code.
 */
data class IdentityPfSmsLinkPath(
  val pfCoordinator: PfCoordinator,
  val data: IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data,
) : FlowPath(pageName = PageName.verify_sms_link_page)
