/*
 * Groups a details tab's modules: loan details is always present, while purchase, disclosures and
 * vcn are optional.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsTabModules(
    val loanDetails: LoanDetailsModule,
    val purchaseDetails: PurchaseDetailsModule?,
    val disclosures: DisclosuresModule?,
    val vcn: VCNDetailsModule?
)
