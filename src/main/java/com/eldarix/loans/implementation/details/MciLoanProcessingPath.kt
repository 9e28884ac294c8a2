/*
 * Serves as the navigation key for the processing page: the charge identifier, the merchant name
 * used as its title, and whether the in-store fields are shown.
 */
package com.eldarix.loans.implementation.details

import paths.PageOptions
import app.loans.ui3.LayoutIds

data class MciLoanProcessingPath(
    val chargeAri: String,
    val merchantName: String,
    val inStore: Boolean
) : PageOptions(pageId = LayoutIds.mci_loan_processing_page) {

  override fun toString(): String =
      "MciLoanProcessingPath(chargeAri=$chargeAri, merchantName=$merchantName, inStore=$inStore"
}
