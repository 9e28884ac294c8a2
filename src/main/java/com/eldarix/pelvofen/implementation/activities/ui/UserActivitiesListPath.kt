/*
 * Page options for the user activities list: they bind its layout id, slide the page in from the
 * right, and supply the page-view analytics event.
 */
package com.eldarix.pelvofen.implementation.activities.ui

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import analytics.dplus.PelvoFenEvents
import paths.PageOptions
import paths.PageOptions.PageAnimation
import app.pelvofen.envelope2.LayoutResources

internal class UserActivitiesListPath : PageOptions(
  pageId = LayoutResources.page_user_activities_list,
  pageAnimationIn = PageAnimation.ENTER_RIGHT,
) {
  /**
   * Reports the view as PelvoFenEvents.dplusAllTxnsPage.
   */
  override val pageView: UserViewsPage get() = UserViewsPage(PelvoFenEvents.dplusAllTxnsPage)
}
