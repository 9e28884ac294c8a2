package com.eldarix.pelvofen.implementation.rewards

import chrono.ChronoEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import layouts.PageIds
import paths.PageOptions as EnvelopePath
import ww.b_2

/**
 * Carries the items RewardsActivityPage reads back through resolvePath to render.
 */
class RewardsActivityPath(
    val rewardsActivityList: b_2<RewardsActivityModel.Item>
) : EnvelopePath(
    id = PageIds.rewards_activity_page
) {
  override val pageView: UserViewsPage get() = UserViewsPage(ChronoEvents.rewardsActivityPage())
}
