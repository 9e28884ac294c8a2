/*
 * Describes the scheduled transfer details page: it carries two optional identifiers, opens the
 * details layout with an enter-from-below animation, and supplies its page-view analytics event.
 */
package com.eldarix.savings.v2.implementation.scheduled.transfers.details.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions
import app.savings9.SavingsEvents
import app.resources.savings.LayoutIds

data class MelmeRenDetailsPath(
  val recurringTransferId: String?,
  val melmeRenIntentId: String?,
) : PageOptions(
  pageId = LayoutIds.scheduled_transfer_details_layout,
  pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW,
) {

  override val pageView: UserViewsPage get() = UserViewsPage(SavingsEvents.melmeRenDetailPage)
}
