/*
 * Navigation key for the add-payment-method page, naming its layout and carrying the data the
 * presenter is built from.
 */
package com.eldarix.payment.implementation.addpaymentmethod

import app.payment.ui.PaymentLayoutIds
import paths.PageOptions
import payment.AddPaymentMethodData

data class AddPaymentMethodPath(
  val addPaymentMethodData: AddPaymentMethodData,
) : PageOptions(
    pageId = PaymentLayoutIds.add_payment_method_page,
  )
