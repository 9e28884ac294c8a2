/*
 * Navigation key for the add-card page: its pageId names the layout, it carries the converter,
 * card flag and labels the page reads, and it reports a page view.
 */
package com.eldarix.payment.implementation.addcard.v2

import app.analytics.pages2.SecurityCenterPages
import app.payment.ui.PaymentLayoutIds
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import paths.PageOptions
import payment.InstrumentConverter

data class AddCardInstrumentPath(
  val returnPath: InstrumentConverter?,
  val allowCreditCard: Boolean,
  val userLabels: List<String>,
) : PageOptions(pageId = PaymentLayoutIds.add_card_instrument_page) {
  /**
   * A new page-view event is built on each read.
   */
  override val pageView
    get() = UserViewsPage(Page("new_card_profile_page", productArea = SecurityCenterPages.accountArea))
}
