package com.eldarix.payment.implementation.addach

import paths.PageOptions
import paths.PageOptions.PageAnimation
import payment.PaymentForm
import app.payment.ui.PaymentLayoutIds

/**
 * Path to the page for adding an ACH account to a payment.
 */
data class EditAddAchPaymentPath(
    val paymentForm: PaymentForm,
    val userLabels: List<String>
) : PageOptions(
    pageId = PaymentLayoutIds.edit_add_ach_payment,
    pageAnimationIn = PageAnimation.ENTER_RIGHT,
    pageAnimationBack = PageAnimation.ENTER_RIGHT,
    pageAnimationReplace = PageAnimation.ENTER_BELOW
)
