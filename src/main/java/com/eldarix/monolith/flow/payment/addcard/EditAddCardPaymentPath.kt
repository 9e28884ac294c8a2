/*
 * Screen key for editing or adding a card payment. It carries the payment form, the credit-card
 * flag and the user labels, along with its layout and enter animations.
 */
package com.eldarix.monolith.flow.payment.addcard

import paths.FlowPath
import paths.FlowPath.EnterAnimation.ENTER_BELOW
import paths.FlowPath.EnterAnimation.ENTER_RIGHT
import com.eldarix.central.R.layout as PageName
import payment.LoanPaymentForm

data class EditAddCardPaymentPath(
    val paymentPath: LoanPaymentForm,
    val allowCreditCard: Boolean,
    val userLabels: List<String>
) : FlowPath(PageName.edit_add_card_payment_page, ENTER_RIGHT, ENTER_RIGHT, ENTER_BELOW)
