/*
 * Identifies the deposit prompt page by its layout id, and its pageView getter builds a new
 * page-view event for that page on every read.
 */
package com.eldarix.savings.v2.implementation.onboarding.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions
import app.resources.savings.LayoutIds
import app.savings9.SavingsEvents

/** PageOptions for the deposit prompt */
data object DepositPromptPath : PageOptions(LayoutIds.deposit_prompt_page) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(SavingsEvents.affirmMoneyDepositPromptPage)
}
