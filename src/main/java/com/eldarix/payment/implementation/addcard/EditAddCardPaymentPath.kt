package com.eldarix.payment.implementation.addcard

import paths.PageOptions
import paths.PageOptions.PageAnimation
import payment.PaymentForm
import app.payment.ui.PaymentLayoutIds

/**
 * Path to the page for adding a card to a payment.
 */
internal data class EditAddCardPaymentPath(
    val paymentPath: PaymentForm,
    val allowCreditCard: Boolean,
    val userLabels: List<String>,
) : PageOptions(
    pageId = PaymentLayoutIds.edit_add_card_payment_page,
    pageAnimationIn = PageAnimation.ENTER_RIGHT,
    pageAnimationBack = PageAnimation.ENTER_RIGHT,
    pageAnimationReplace = PageAnimation.ENTER_BELOW
)
