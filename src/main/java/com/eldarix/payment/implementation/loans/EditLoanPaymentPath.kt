package com.eldarix.payment.implementation.loans

import paths.PageOptions
import paths.PageOptions.PageAnimation.ENTER_BELOW
import payment.PaymentForm
import app.payment.ui.PaymentLayoutIds

/** Allow changing loan payment options */
internal data class EditLoanPaymentPath(
    val paymentForm: PaymentForm
) : PageOptions(
    pageId = PaymentLayoutIds.edit_payment_amount_page,
    pageAnimationIn = ENTER_BELOW
)
