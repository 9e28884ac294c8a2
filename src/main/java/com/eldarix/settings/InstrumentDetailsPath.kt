/*
 * Navigation key that carries the instrument for the details page. It names the page layout to
 * inflate and supplies the page-view and event data for analytics.
 */
package com.eldarix.settings

import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import app.analytics.pages2.SecurityCenterPages
import app.resources7.LayoutResources
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page

data class InstrumentDetailsPath(val instrument: com.eldarix.instruments.network.api.models.Instrument)
  : paths.PageOptions(pageId = LayoutResources.instrument_details_page) {

  /**
   * The getter builds a new UserViewsPage on each read.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(
        Page(
            name = "instrument_details",
            productArea = SecurityCenterPages.accountArea
        )
    )
  override fun getError(): StandardNamed? =
    AnalyticsEvent2.INSTRUMENT_DETAILS_IMPRESSION
  /**
   * Uses the same "original_instrument_ari" key that LinkedAccountsPage logs on clicks.
   */
  override fun getExtras() = mapOf("original_instrument_ari" to instrument.id)
}
