/*
 * Describes the setup page as PageOptions keyed by its layout id; pageView builds a new
 * affirmMoneySetupDdPage view event on each read.
 */
package com.eldarix.savings.v2.implementation.directdeposit.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.resources.savings.LayoutIds
import app.savings9.SavingsEvents
import paths.PageOptions

data object SetupDirectDepositPath : PageOptions(
    pageId = LayoutIds.setup_direct_deposit_page
) {
  override val pageView: UserViewsPage get() {
    return UserViewsPage(SavingsEvents.affirmMoneySetupDdPage)
  }
}
