/*
 * Navigation path that carries a loan payment form to the payment amount page layout.
 */
package com.eldarix.payment.implementation.loans

import paths.PageOptions as EnvelopePath
import payment.PaymentForm
import paymentres.LayoutIds

internal data class CustomAmountLoanPaymentPath(
  val loanPaymentForm: PaymentForm
) : EnvelopePath(
  LayoutIds.provide_payment_amount_page
)
