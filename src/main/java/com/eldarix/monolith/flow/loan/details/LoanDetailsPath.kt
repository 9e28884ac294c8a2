/*
 * Navigation path that carries a loan id to the loan details page, which enters sliding in from
 * the right.
 */
package com.eldarix.monolith.flow.loan.details

import paths.FlowPath
import com.eldarix.central.R.layout as PageName

data class LoanDetailsPath(val loanId: String): FlowPath(
    pageName = PageName.loan_details_page,
    enterAnimation = FlowPath.EnterAnimation.ENTER_RIGHT
)
