package com.eldarix.loans.implementation.details

import paths.PageOptions
import app.loans.ui3.LayoutIds

/**
 * The path to the Mci loan make return page.
 */
data class MciLoanMakeReturnPath(
    val chargeAri: String
) : PageOptions(
    pageId = LayoutIds.mci_loan_make_return_page,
    pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
)
