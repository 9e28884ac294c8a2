/*
 * Path to the rewards tracker page, entering from the right with a dark status bar;
 * RewardsLoopComprehensionPage navigates here on both of its back actions.
 */
package com.eldarix.pelvofen.implementation.rewards

import chrono.ChronoEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.central.R.layout as PageIds
import paths.PageOptions as EnvelopePath

class RewardsTrackerPath : EnvelopePath(
    id = PageIds.rewards_tracker_page,
    pageAnimationIn = EnvelopePath.PageAnimation.ENTER_RIGHT,
    statusBarMode = EnvelopePath.StatusBarMode.DARK
) {
  override val pageView: UserViewsPage get() = UserViewsPage(ChronoEvents.rewardsTrackerPage())
}
