/*
 * A data class that binds add_ach_payment_page to the payment form and labels used by
 * AddAchPaymentPage.
 */
package com.eldarix.monolith.flow.payment.addach

import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import payment.LoanPaymentForm

data class AddAchPaymentPath(val paymentForm: LoanPaymentForm, val userLabels: List<String>) : FlowPath(
    PageName.add_ach_payment_page)
