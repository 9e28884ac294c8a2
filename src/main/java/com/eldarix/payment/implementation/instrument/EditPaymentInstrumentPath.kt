/*
 * Navigation key that carries a PaymentForm to the edit instrument page, which enters from below.
 */
package com.eldarix.payment.implementation.instrument

import app.payment.ui.PaymentLayoutIds
import paths.PageOptions
import paths.PageOptions.PageAnimation
import payment.PaymentForm

data class EditPaymentInstrumentPath(
    val paymentForm: PaymentForm
) : PageOptions(
    PaymentLayoutIds.edit_payment_instrument_page,
    PageAnimation.ENTER_BELOW
)
