package com.eldarix.monolith.flow.loan.payment

import loanpayment.FormOrLoanId
import paths.FlowPath
import paths.FlowPath.EnterAnimation
import com.eldarix.central.R.layout as PageName

/**
 * Path used to select a payment option for the given form or loan id.
 */
data class SelectPaymentPath(val formOrLoanId: FormOrLoanId)
  : FlowPath(PageName.select_payment_page, EnterAnimation.ENTER_RIGHT)
{
  /**
   * Shown as a modal page. The other paths here do not override this.
   */
  val isModal = true
}
