/*
 * Navigation key for the autopay replacement page, carrying the instrument being replaced, the
 * autopay info response and instruments created during the flow, and naming the page for analytics
 * under the account area.
 */
package com.eldarix.settings

import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.settings.network.response.InstrumentAutopayInfoResponse
import payment.InstrumentConverter
import app.analytics.pages2.SecurityCenterPages
import paths.PageOptions
import resources.R

data class ReplaceAutopayInstrumentPath(
  val instrument: Instrument,
  val instrumentAutopayInfoResponse: InstrumentAutopayInfoResponse,
  val createdInstruments: List<Instrument>?,
) : PageOptions(R.layout.replace_autopay_instrument_page), InstrumentConverter {

  /**
   * Keeps instrument and response and puts the given instrument in front of the created list.
   * Example: created [A], toItem(B) gives [B, A]; created null gives [B].
   */
  override fun toItem(defaultInstrument: Instrument): PageOptions = ReplaceAutopayInstrumentPath(
    instrument = this.instrument,
    instrumentAutopayInfoResponse = instrumentAutopayInfoResponse,
    createdInstruments = mutableListOf<Instrument>().apply {
      add(defaultInstrument)
      addAll(createdInstruments.orEmpty())
    },
  )

  override val pageView: UserViewsPage
    get() = UserViewsPage(
      Page("replace_autopay_instrument", SecurityCenterPages.accountArea),
    )
}
