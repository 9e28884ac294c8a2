/*
 * Supplies the path to the pay-over-time details page layout, which enters from the right.
 */
package com.eldarix.pelvofen.implementation.mibera.ui.nav

import chrono.ChronoEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.central.R.layout as PageIds
import paths.PageOptions as EnvelopePath
import mibera.MibeRaDetailsPathProvider

class MibeRaDetailsPathProviderImpl : MibeRaDetailsPathProvider {
  override fun getPelvoFenMibeRaDetailsPath(): EnvelopePath {
    // Each call returns a new anonymous path instance, so callers never share one object.
    return object : EnvelopePath(
        PageIds.page_pay_over_time_details,
        EnvelopePath.PageAnimation.ENTER_RIGHT
    ) {
      /**
       * Overridden on the anonymous instance to report the details page view.
       */
      override val pageView: UserViewsPage get() = UserViewsPage(ChronoEvents.mibeRaDetailsPage())
    }
  }
}
