/*
 * Describes the how-to-enroll page as PageOptions keyed by its layout id; pageView builds a new
 * affirmMoneySetupDdHowEnrollPage view event on each read.
 */
package com.eldarix.savings.v2.implementation.directdeposit.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.resources.savings.LayoutIds
import app.savings9.SavingsEvents
import paths.PageOptions

data object DirectDepositHowToEnrollPath : PageOptions(
    pageId = LayoutIds.direct_deposit_how_to_enroll_page
) {
  override val pageView: UserViewsPage get() {
    return UserViewsPage(SavingsEvents.affirmMoneySetupDdHowEnrollPage)
  }
}
