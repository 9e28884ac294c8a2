/*
 * A flow screen key for the SMS link verification layout that carries the coordinator and response
 * data for that page; each read of userViewsPage builds a new VERIFY_SMS_LINK_PAGE event.
 */
package com.eldarix.auth.implementation

import analytics.PageTypes
import melbevan.IdentityPfRepository as PfCoordinator
import auth.R
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.auth.network.response.IdentityPfResponse
import paths.FlowPath

data class IdentityPfSmsLinkPath(
  val pfCoordinator: PfCoordinator,
  val data: IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data
) : FlowPath(R.layout.verify_sms_link_page) {
  override val userViewsPage: UserViewsPage
    get() = UserViewsPage(PageTypes.VERIFY_SMS_LINK_PAGE)
}
