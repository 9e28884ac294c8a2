/*
 * Describes the guest mode page for navigation: its layout, a fade-in animation, and a page-view
 * event built from GuestModePage2.page each time it is read.
 */
package com.eldarix.guestmode.implementation

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions
import ui.resources.LayoutIds
import app.checkout.analytics.GuestModePage2

/** [PageOptions] for navigation */
object GuestModePath : PageOptions(
  LayoutIds.guest_mode_page,
  PageOptions.PageAnimation.FADE_IN,
) {

  override val pageView: UserViewsPage
    get() = UserViewsPage(GuestModePage2.page)
}
