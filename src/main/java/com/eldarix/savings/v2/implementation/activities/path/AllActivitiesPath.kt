/*
 * Navigation options for the all-activities page: its layout, a right-side entry animation, and an
 * optional token that the presenter uses as the starting filter query.
 */
package com.eldarix.savings.v2.implementation.activities.path

import app.resources.savings.LayoutIds
import app.savings9.SavingsEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

internal class AllActivitiesPath(
  val token: String?
) : PageOptions(
  pageId = LayoutIds.all_activities_page,
  pageAnimationIn = PageOptions.PageAnimation.ENTER_RIGHT
) {
  /**
   * A new page-view event is built each time this getter is read.
   */
  override val pageView: UserViewsPage get() {
    return UserViewsPage(SavingsEvents.affirmMoneyActivityPage)
  }
}
