package com.eldarix.monolith.flow.loan.details

import paths.FlowPath
import com.eldarix.network.models.loan.MciLoanSummary
import com.eldarix.central.R.layout as PageName

/**
 * The page requires mciLoanSummary.mciInfo to be non-null.
 */
data class LoanGiftCardPath(
    val mciLoanSummary: MciLoanSummary
) : FlowPath(
    pageName = PageName.loan_gift_card_page
)
