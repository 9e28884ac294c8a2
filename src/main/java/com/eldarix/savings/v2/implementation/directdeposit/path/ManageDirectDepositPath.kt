/*
 * Page options for the manage page that also carry a GetManageDirectDepositMobileResponse into it;
 * as a data class, its equality and hash follow that response, and pageView builds an
 * affirmMoneyManageDdPage event on each read.
 */
package com.eldarix.savings.v2.implementation.directdeposit.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.savings.v2.network.direct_deposit.GetManageDirectDepositMobileResponse
import app.resources.savings.LayoutIds
import app.savings9.SavingsEvents
import paths.PageOptions

data class ManageDirectDepositPath(
  val manageDepositsResponse: GetManageDirectDepositMobileResponse
) : PageOptions(
    pageId = LayoutIds.manage_direct_deposit_page
) {
  override val pageView: UserViewsPage get() {
    return UserViewsPage(SavingsEvents.affirmMoneyManageDdPage)
  }
}
