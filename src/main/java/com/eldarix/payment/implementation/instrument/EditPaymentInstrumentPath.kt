package com.eldarix.payment.implementation.instrument

import app.payment.ui.PaymentLayoutIds
import paths.PageOptions
import paths.PageOptions.PageAnimation
import payment.PaymentDetails

data class EditPaymentInstrumentPath(
    val paymentForm: PaymentDetails
) : PageOptions(
    PaymentLayoutIds.edit_payment_instrument_page,
    PageAnimation.ENTER_BELOW
)
