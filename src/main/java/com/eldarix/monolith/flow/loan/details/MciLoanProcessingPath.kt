/*
 * Carries the charge, the merchant name and the in-store flag that the processing page reads on
 * attach.
 */
package com.eldarix.monolith.flow.loan.details

import paths.FlowPath
import com.eldarix.central.R.layout as PageName

data class MciLoanProcessingPath(
  val chargeAri: String,
  val merchantName: String,
  val inStore: Boolean,
) : FlowPath(PageName.mci_loan_processing_page)
