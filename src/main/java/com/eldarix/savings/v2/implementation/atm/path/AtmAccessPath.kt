/*
 * Describes the ATM access page for navigation: its layout, an enter-from-below animation, and the
 * analytics event reported when it is viewed.
 */
package com.eldarix.savings.v2.implementation.atm.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions
import app.resources.savings.LayoutIds
import app.savings9.SavingsEvents

object AtmAccessPath : PageOptions(
  pageId = LayoutIds.atm_access_page,
  pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
) {

  override val pageView get() = UserViewsPage(
    SavingsEvents.amaAtmLocatorPage
  )
}
