package com.eldarix.payment.implementation.loans

import paths.PageOptions
import paths.PageOptions.Animation.ENTER_BELOW
import paths.PageOptions.Animation.ENTER_RIGHT
import payment.PaymentDetails
import app.payment.ui.PaymentLayoutIds

internal class EditCustomAmountLoanPaymentPath(
    val paymentForm: PaymentDetails
) : PageOptions(
    layoutId = PaymentLayoutIds.edit_provide_payment_amount_page,
    slideAnimation = ENTER_RIGHT,
    backAnimation = ENTER_RIGHT,
    forwardAnimation = ENTER_BELOW,
)
