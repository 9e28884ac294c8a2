package com.eldarix.loans.implementation.details

import paths.PageOptions
import app.loans.ui3.LayoutIds

/**
 * The path to the Mci loan make return page.
 */
data class MciLoanMakeReturnPath(
    val chargeAri: String
) : PageOptions(
    layoutId = LayoutIds.mci_loan_make_return_page,
    pageAnimation = PageOptions.PageAnimation.ENTER_BELOW
)
