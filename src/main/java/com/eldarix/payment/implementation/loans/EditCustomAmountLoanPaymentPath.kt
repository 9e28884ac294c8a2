/*
 * Describes the custom loan amount page for a form; it enters and returns from the right, and
 * slides up from below when replacing.
 */
package com.eldarix.payment.implementation.loans

import paths.PageOptions
import paths.PageOptions.PageAnimation.ENTER_BELOW
import paths.PageOptions.PageAnimation.ENTER_RIGHT
import payment.PaymentForm
import app.payment.ui.PaymentLayoutIds

internal class EditCustomAmountLoanPaymentPath(
    val paymentForm: PaymentForm
) : PageOptions(
    pageId = PaymentLayoutIds.edit_provide_payment_amount_page,
    pageAnimationIn = ENTER_RIGHT,
    pageAnimationBack = ENTER_RIGHT,
    pageAnimationReplace = ENTER_BELOW,
)
