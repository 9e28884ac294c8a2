/*
 * Navigation path that carries the merchant name, charge ari and loan ari to the barcode page.
 */
package com.eldarix.monolith.flow.loan.details

import paths.FlowPath
import com.eldarix.central.R.layout as PageName

data class MciLoanBarcodePath(
    val merchantName: String,
    val chargeAri: String,
    val mciAri: String
) : FlowPath(
    pageName = PageName.mci_loan_barcode_page
)
