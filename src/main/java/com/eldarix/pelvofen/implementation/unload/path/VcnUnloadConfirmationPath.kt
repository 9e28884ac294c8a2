/*
 * Navigation target for the unload confirmation page: its layout, a slide-in from the right, and
 * the page-view event reported when it is shown.
 */
package com.eldarix.pelvofen.implementation.unload.path

import analytics.dplus.PelvoFenEvents
import app.pelvofen.envelope2.LayoutResources
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

class VcnUnloadConfirmationPath : PageOptions(
  pageId = LayoutResources.page_vcn_unload_confirmation,
  pageAnimationIn = PageOptions.PageAnimation.ENTER_RIGHT
) {

  /**
   * The getter builds a new UserViewsPage on every read rather than storing one.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(PelvoFenEvents.loanConfirmationPage)

}
