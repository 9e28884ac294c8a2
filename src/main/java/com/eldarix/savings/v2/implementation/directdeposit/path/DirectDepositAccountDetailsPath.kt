/*
 * Describes the account-details page as PageOptions keyed by its layout id, and pageView builds a
 * new affirmMoneySetupDdManualWithEmployerPage view event on each read.
 */
package com.eldarix.savings.v2.implementation.directdeposit.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.resources.savings.LayoutIds
import app.savings9.SavingsEvents
import paths.PageOptions

data object DirectDepositAccountDetailsPath : PageOptions(
    pageId = LayoutIds.direct_deposit_account_details_page
) {
  override val pageView: UserViewsPage get() {
    return UserViewsPage(SavingsEvents.affirmMoneySetupDdManualWithEmployerPage)
  }
}
