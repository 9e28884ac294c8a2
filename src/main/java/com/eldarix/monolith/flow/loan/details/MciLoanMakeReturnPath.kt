/*
 * Routes to the make-return page with the below entry animation, keyed by chargeAri.
 */
package com.eldarix.monolith.flow.loan.details

import paths.FlowPath
import com.eldarix.central.R.layout as PageName

data class MciLoanMakeReturnPath(
  val chargeAri: String,
) : FlowPath(PageName.mci_loan_make_return_page, FlowPath.EnterAnimation.ENTER_BELOW)
