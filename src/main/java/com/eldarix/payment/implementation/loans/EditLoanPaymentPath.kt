package com.eldarix.payment.implementation.loans

import paths.PageOptions
import paths.PageOptions.Animation.ENTER_BELOW
import payment.PaymentDetails
import app.payment.ui.PaymentLayoutIds

/** Allow changing loan payment options */
internal data class EditLoanPaymentPath(
    val paymentForm: PaymentDetails
) : PageOptions(
    layoutId = PaymentLayoutIds.edit_payment_amount_page,
    slideAnimation = ENTER_BELOW
)
