/*
 * A flow step that opens blockscore_page, carrying the coordinator and the Data of an
 * IdentityPfKBAResponse.
 */
package com.eldarix.monolith.flow.identitypf

import paths.FlowPath
import com.eldarix.auth.network.response.IdentityPfResponse
import melbevan.IdentityPfRepository as PfCoordinator
import com.eldarix.central.R.layout as PageName

data class IdentityPfKbaPath(
  val pfCoordinator: PfCoordinator,
  val data: IdentityPfResponse.IdentityPfKBAResponse.Data,
) : FlowPath(PageName.blockscore_page)
