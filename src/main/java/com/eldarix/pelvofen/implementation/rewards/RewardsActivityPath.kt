/*
 * Path to the rewards activity page, carrying the activity items that RewardsActivityPage reads
 * from it when it renders.
 */
package com.eldarix.pelvofen.implementation.rewards

import chrono.ChronoEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.central.R.layout as PageIds
import paths.PageOptions as EnvelopePath
import kotlinx.collections.immutable.ImmutableList

class RewardsActivityPath(
    val rewardsActivityList: ImmutableList<RewardsActivityModel.Item>
) : EnvelopePath(
    id = PageIds.rewards_activity_page
) {
  /**
   * Recomputed on every read, yielding a fresh page-view event.
   */
  override val pageView: UserViewsPage get() = UserViewsPage(ChronoEvents.rewardsActivityPage())
}
