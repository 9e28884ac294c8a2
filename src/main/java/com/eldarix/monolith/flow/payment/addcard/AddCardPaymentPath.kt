/*
 * Route data for the loan-payment add-card page: the form being paid, a credit-card flag and user
 * labels.
 */
package com.eldarix.monolith.flow.payment.addcard

import paths.FlowPath

import com.eldarix.central.R.layout as PageName

import payment.LoanPaymentForm

data class AddCardPaymentPath(
    val paymentForm: LoanPaymentForm,
    val allowCreditCard: Boolean,
    val userLabels: List<String>
) : FlowPath(PageName.add_card_payment_page)
