/*
 * Page options for the verify-payment page. It enters from the right and uses ENTER_BELOW when
 * going back.
 */
package com.eldarix.payment.implementation.loans

import paths.PageOptions
import payment.PaymentForm
import app.payment.ui.PaymentLayoutIds

data class VerifyPaymentPath(
  val loanPaymentForm: PaymentForm
) : PageOptions(
    pageId = PaymentLayoutIds.verify_payment_page,
    pageAnimationIn = PageOptions.PageAnimation.ENTER_RIGHT,
    pageAnimationBack = PageOptions.PageAnimation.ENTER_BELOW
  )
