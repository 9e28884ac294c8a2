package com.eldarix.payment.implementation.addcard

import app.payment.ui.PaymentLayoutIds
import paths.PageOptions
import payment.PaymentForm

/**
 * Path to the page for adding a card as a payment source.
 */
internal data class AddCardPaymentPath(
    val paymentForm: PaymentForm,
    val allowCreditCard: Boolean,
    val userLabels: List<String>,
) : PageOptions(PaymentLayoutIds.add_card_payment_page)
