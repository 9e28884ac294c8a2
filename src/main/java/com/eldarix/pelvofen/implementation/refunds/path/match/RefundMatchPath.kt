/*
 * Routes to the refund match result layout, entering from below, and carries the refund and
 * transaction ids that RefundMatchResultPage reads back; its page view reports
 * refundCompletedPage.
 */
package com.eldarix.pelvofen.implementation.refunds.path.match

import analytics.dplus.PelvoFenEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions
import app.pelvofen.envelope2.LayoutResources

data class RefundMatchPath(
  val refundId: String,
  val transactionId: String
) : PageOptions(
  pageId = LayoutResources.refund_match_result_page,
  pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(PelvoFenEvents.refundCompletedPage)
}
