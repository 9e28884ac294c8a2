/*
 * Carries the existing and replacement instruments and their autopay info to the confirm-replace
 * page, and names that page's layout through PageOptions. As a data class, its equality comes from
 * these three values.
 */
package com.eldarix.settings

import app.analytics.pages2.SecurityCenterPages
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.settings.network.response.InstrumentAutopayInfoResponse
import paths.PageOptions

data class ConfirmReplaceAutopayInstrumentPath(
  val existingInstrument: Instrument,
  val replacementInstrument: Instrument,
  val instrumentAutopayInfoResponse: InstrumentAutopayInfoResponse
) : PageOptions(R.layout.confirm_replace_autopay_instrument_page) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(Page("confirm_replace_autopay_instrument", SecurityCenterPages.accountArea))
}
