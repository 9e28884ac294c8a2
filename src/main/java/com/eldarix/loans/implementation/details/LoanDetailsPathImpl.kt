/*
 * Path to the loan details page for one loan id, entering from the right.
 */
package com.eldarix.loans.implementation.details

import wd.R
import paths.FlowPath

data class LoanDetailsPathImpl(
  val loanId: String,
  val origin: String? = null
) : FlowPath(
  pageName = R.layout.loan_details_page,
  enterAnimation = FlowPath.EnterAnimation.ENTER_RIGHT,
)
