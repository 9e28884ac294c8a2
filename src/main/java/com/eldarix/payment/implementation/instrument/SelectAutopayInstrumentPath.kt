/*
 * Describes navigation to the autopay instrument page; followsAutopayDate picks the entry
 * animation and the isLoanAmountPage flag.
 */
package com.eldarix.payment.implementation.instrument

import app.autopay.AutopayBuilder
import paths.PageOptions
import paths.PageOptions.PageAnimation.ENTER_BELOW
import paths.PageOptions.PageAnimation.ENTER_RIGHT
import app.payment.ui.PaymentLayoutIds

/** Select an autopay instrument */
data class SelectAutopayInstrumentPath(
    val autopayBuilder: AutopayBuilder,
    val followsAutopayDate: Boolean
) : PageOptions(
    pageId = PaymentLayoutIds.select_autopay_instrument_page,
    pageAnimationIn = if (followsAutopayDate) ENTER_RIGHT else ENTER_BELOW
) {
  /**
   * True only when the page is reached without the date step.
   */
  override val isLoanAmountPage get() = !followsAutopayDate
}
