/*
 * Navigation key for the loan detail page, carrying an optional navigation action, optional loan
 * identifier and a default page index, entering from the right.
 */
package com.eldarix.loans.implementation.details.v2

import com.eldarix.loans.network.purchaseManagement.LoanDetailsNavigation
import loans.R
import screens.ScreenPath

data class LoanDetailV2Path(
  val loanDetailAction: LoanDetailsNavigation? = null,
  val loanAri: String? = null,
  val defaultPage: Int = 0
) : ScreenPath(
    R.layout.loan_detail_page,
    enterExitTransition = ScreenPath.Transition.ENTER_RIGHT
  )
