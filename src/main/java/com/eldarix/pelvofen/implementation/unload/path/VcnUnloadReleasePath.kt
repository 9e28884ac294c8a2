/*
 * Navigation target for the unload release page, carrying the loan the page works on; being a data
 * class, two paths with the same loan id are equal.
 */
package com.eldarix.pelvofen.implementation.unload.path

import analytics.dplus.PelvoFenEvents
import app.pelvofen.envelope2.LayoutResources
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

/**
 * VcnUnloadReleasePage reads bnplLoanId back through its loanId property to fetch the summary.
 */
data class VcnUnloadReleasePath(
  val bnplLoanId: String,
) : PageOptions(
  pageId = LayoutResources.page_vcn_unload_release,
  pageAnimationIn = PageOptions.PageAnimation.ENTER_RIGHT
) {

  override val pageView: UserViewsPage
    get() = UserViewsPage(PelvoFenEvents.loanUnloadPage)

}
