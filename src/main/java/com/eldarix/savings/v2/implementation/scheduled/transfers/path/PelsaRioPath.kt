/*
 * Describes the scheduled transfers list page, which takes no arguments, uses the transfers layout
 * and builds a new page-view analytics event each time pageView is read.
 */
package com.eldarix.savings.v2.implementation.scheduled.transfers.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions
import app.savings9.SavingsEvents
import app.resources.savings.LayoutIds

class PelsaRioPath : PageOptions(
  pageId = LayoutIds.scheduled_transfers_layout,
) {

  override val pageView: UserViewsPage get() = UserViewsPage(SavingsEvents.savingsPelsaRioPage)
}
