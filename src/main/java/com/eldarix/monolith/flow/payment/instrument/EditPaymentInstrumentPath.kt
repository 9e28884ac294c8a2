/*
 * Carries a loan payment form into the edit payment instrument page, which slides in from below.
 */
package com.eldarix.monolith.flow.payment.instrument

import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import payment.LoanPaymentForm

data class EditPaymentInstrumentPath(
  val paymentForm: LoanPaymentForm
): FlowPath(PageName.edit_payment_instrument_page, FlowPath.EnterAnimation.ENTER_BELOW) {
}
