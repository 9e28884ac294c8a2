/*
 * Navigation path that carries a payment form to the instrument selection page layout.
 */
package com.eldarix.payment.implementation.loans

import paths.PageOptions as EnvelopePath
import payment.PaymentForm
import paymentres.LayoutIds

internal data class SelectPaymentInstrumentPath(
  val paymentForm: PaymentForm
) : EnvelopePath(
  LayoutIds.select_payment_instrument_page
)
