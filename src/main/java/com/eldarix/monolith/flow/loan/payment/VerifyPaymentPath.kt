package com.eldarix.monolith.flow.loan.payment

import paths.FlowPath
import paths.FlowPath.EnterAnimation
import payment.LoanPaymentForm
import com.eldarix.central.R.layout as PageName

/**
 * Path used to navigate to the verify payment page, which allows a user to verify their
 * loan payment before completing a payment.
 *
 * @param loanPaymentForm The form for the payment to be made
 */
data class VerifyPaymentPath(
    val loanPaymentForm: LoanPaymentForm
) : FlowPath(PageName.verify_payment_page,
    EnterAnimation.ENTER_RIGHT,
    EnterAnimation.ENTER_BELOW)
