/*
 * Routes to the refunds layout, entering from below, with the single refund id that RefundsPage
 * uses to load matches; data-class equality compares that id.
 */
package com.eldarix.pelvofen.implementation.refunds.path.refund

import analytics.dplus.PelvoFenEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions
import app.pelvofen.envelope2.LayoutResources

data class RefundsPath(
  val refundId: String
) : PageOptions(
  pageId = LayoutResources.refunds_page,
  pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(PelvoFenEvents.refundMatchOpenedPage)
}
