/*
 * Path to the loan gift card page, carrying one MciLoanSummary.
 */
package com.eldarix.loans.implementation.details

import com.eldarix.network.models.loan.MciLoanSummary
import wd.R
import paths.FlowPath

data class LoanGiftCardPathImpl(
  val mciLoanSummary: MciLoanSummary
) : FlowPath(pageName = R.layout.loan_gift_card_page)
