/*
 * Route to the custom payment amount page, carrying the loan payment form that the page reads
 * back.
 */
package com.eldarix.monolith.flow.loan.payment

import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import payment.LoanPaymentForm

data class CustomAmountLoanPaymentPath(
    val loanPaymentForm: LoanPaymentForm
) : FlowPath(PageName.provide_payment_amount_page)
