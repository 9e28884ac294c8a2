package com.eldarix.pelvofen.implementation.refunds.path.refund

import analytics.dplus.PelvoFenEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions
import resources.DebitPlusLayouts

/**
 * Equality depends only on refundId. The page enters from below, like the match result page.
 */
data class RefundsPath(
  val refundId: String
) : PageOptions(
  pageId = DebitPlusLayouts.refunds_page,
  pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(eventName = PelvoFenEvents.REFUND_MATCH_OPENED_PAGE)
}
