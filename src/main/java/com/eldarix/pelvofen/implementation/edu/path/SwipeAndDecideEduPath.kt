/*
 * Path for the swipe-and-decide education layout, carrying a nullable account name; data-class
 * equality compares only that name.
 */
package com.eldarix.pelvofen.implementation.edu.path

import analytics.dplus.PelvoFenEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.AppendedPath
import resources.R

public data class SwipeAndDecideEduPath(
  val accountName: String?
) : AppendedPath(R.layout.swipe_and_decide_edu_page) {

  /**
   * Each view of this path is tracked as swipeAndDecideLaterEduPage.
   */
  override val pageView: UserViewsPage get() =
      UserViewsPage(PelvoFenEvents.swipeAndDecideLaterEduPage)
}
