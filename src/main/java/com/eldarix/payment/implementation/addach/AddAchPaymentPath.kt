/*
 * The navigation key for the payment add-ACH page; as a data class, its equality depends on the
 * form and the labels.
 */
package com.eldarix.payment.implementation.addach

import app.payment.ui.PaymentLayoutIds
import paths.PageOptions
import payment.PaymentForm

internal data class AddAchPaymentPath(
  val paymentForm: PaymentForm,
  val userLabels: List<String>
) : PageOptions(PaymentLayoutIds.add_ach_payment_page)
