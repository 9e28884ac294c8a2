package com.eldarix.pelvofen.implementation.rewards

import chrono.ChronoEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import layouts.PageIds
import paths.EnvelopePath

/**
 * Enters from the right on a dark theme; RewardsLoopComprehensionPage navigates back to this path.
 */
class RewardsTrackerPath : EnvelopePath(
    id = PageIds.rewards_tracker_page,
    transition = EnvelopePath.Transition.ENTER_RIGHT,
    theme = EnvelopePath.Theme.DARK
) {
  override fun analyticsPage(): UserViewsPage = UserViewsPage(ChronoEvents.rewardsTrackerPage())
}
