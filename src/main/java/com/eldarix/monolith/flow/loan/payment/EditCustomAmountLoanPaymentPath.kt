/*
 * Route to the editable custom-amount page, carrying the payment form and using right-side and
 * below enter animations.
 */
package com.eldarix.monolith.flow.loan.payment

import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import payment.LoanPaymentForm

class EditCustomAmountLoanPaymentPath(
    val paymentForm: LoanPaymentForm
) : FlowPath(
    PageName.edit_provide_payment_amount_page,
    FlowPath.EnterAnimation.ENTER_RIGHT,
    FlowPath.EnterAnimation.ENTER_RIGHT,
    FlowPath.EnterAnimation.ENTER_BELOW
)
