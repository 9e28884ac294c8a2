/*
 * A data class for the edit_add_ach_payment layout. It passes ENTER_RIGHT, ENTER_RIGHT and
 * ENTER_BELOW to FlowPath in place of the defaults.
 */
package com.eldarix.monolith.flow.payment.addach

import paths.FlowPath
import paths.FlowPath.EnterAnimation
import com.eldarix.central.R.layout as PageName
import payment.LoanPaymentForm

data class EditAddAchPaymentPath(val paymentForm: LoanPaymentForm, val userLabels: List<String>) :
    FlowPath(PageName.edit_add_ach_payment,
        EnterAnimation.ENTER_RIGHT,
        EnterAnimation.ENTER_RIGHT,
        EnterAnimation.ENTER_BELOW)
