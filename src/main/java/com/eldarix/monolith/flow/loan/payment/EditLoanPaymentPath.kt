/*
 * Route to the edit payment amount page, carrying the form to edit and entering from below.
 */
package com.eldarix.monolith.flow.loan.payment

import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import payment.LoanPaymentForm

data class EditLoanPaymentPath(val paymentForm: LoanPaymentForm) : FlowPath(
    PageName.edit_payment_amount_page,
    FlowPath.EnterAnimation.ENTER_BELOW
)
