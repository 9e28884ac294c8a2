package com.eldarix.payment.implementation.loans

import paths.PageOptions
import paths.PageOptions.PageAnimation.ENTER_BELOW
import payment.PaymentDetails
import app.payment.ui.PaymentLayoutIds

/** Allow changing loan payment options */
internal data class EditLoanPaymentPath(
    val paymentForm: PaymentDetails
) : PageOptions(
    pageId = PaymentLayoutIds.edit_payment_amount_page,
    pageAnimationIn = ENTER_BELOW
)
