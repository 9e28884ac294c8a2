package com.eldarix.payment.implementation.instrument

import app.autopay.AutopayBuilder
import paths.PageOptions
import paths.PageOptions.Animation.ENTER_BELOW
import paths.PageOptions.Animation.ENTER_RIGHT
import app.payment.ui.PaymentLayoutIds

/** Select an autopay instrument */
data class SelectAutopayInstrumentPath(
    val autopayBuilder: AutopayBuilder,
    val followsAutopayDate: Boolean
) : PageOptions(
    layoutId = PaymentLayoutIds.select_autopay_instrument_page,
    slideAnimation = if (followsAutopayDate) ENTER_RIGHT else ENTER_BELOW
) {
  override fun isLoanAmountPage() = !followsAutopayDate
}
