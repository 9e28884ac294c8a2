/*
 * Path to the rewards loop comprehension page; it passes only the layout id and overrides the
 * page-view event.
 */
package com.eldarix.pelvofen.implementation.rewards

import chrono.ChronoEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.central.R.layout as PageIds
import paths.PageOptions as EnvelopePath

class RewardsLoopComprehensionPath : EnvelopePath(
    id = PageIds.rewards_loop_comprehension_page
) {
  override val pageView: UserViewsPage get() = UserViewsPage(ChronoEvents.rewardsLoopComprehensionPage())
}
