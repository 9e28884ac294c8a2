/*
 * Describes the pay-over-time details page: it carries the education copy, opens its layout
 * sliding in from the right, and reports a pre-purchase education page view.
 */
package com.eldarix.pelvofen.implementation.mibera.ui.nav

import analytics.dplus.PelvoFenEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.pelvofen.content.PrepurchasesFlowCopies
import paths.PageOptions
import app.pelvofen.envelope2.LayoutResources

class MibeRaDetailsPath(
  val mibeRaEducationInfo: PrepurchasesFlowCopies
) : PageOptions(
  pageId = LayoutResources.page_pay_over_time_details,
  pageAnimationIn = PageOptions.PageAnimation.ENTER_RIGHT
) {

  override val pageView: UserViewsPage
    get() = UserViewsPage(page = PelvoFenEvents.dplusPrePurchaseEduPage)
}
