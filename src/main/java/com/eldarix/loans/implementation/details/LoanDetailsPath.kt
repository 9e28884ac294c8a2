/*
 * Navigation path for a loan's details page: the loan id, an optional origin and action, and the
 * starting tab, default 0.
 */
package com.eldarix.loans.implementation.details

import paths.PageOptions as NavigationPath
import alerts.LoanEditAction as PageAction
import loansres.R

data class LoanDetailsPath(
  val loanId: String,
  val origin: String? = null,
  val defaultPage: Int = 0,
  val action: PageAction? = null,
) : NavigationPath(R.layout.loan_details_page, NavigationPath.PageAnimation.ENTER_RIGHT)
