package com.eldarix.payment.implementation.addach

import paths.PageOptions
import payment.PaymentDetails

/**
 * Data class, so equality compares paymentForm and userLabels. All page options use PageOptions
 * defaults.
 */
internal data class AddAchPaymentPath(
  val paymentForm: PaymentDetails,
  val userLabels: List<String>
) : PageOptions()
