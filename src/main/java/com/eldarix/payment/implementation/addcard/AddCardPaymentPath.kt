package com.eldarix.payment.implementation.addcard

import paths.PageOptions
import payment.PaymentDetails

/**
 * Path to the page for adding a card as a payment source.
 */
internal data class AddCardPaymentPath(
    val paymentForm: PaymentDetails,
    val allowCreditCard: Boolean,
    val userLabels: List<String>,
) : PageOptions(0)
