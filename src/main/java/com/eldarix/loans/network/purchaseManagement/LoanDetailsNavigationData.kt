/*
 * Holds the two required strings for a loan details navigation.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanDetailsNavigationData(
  val loanAri: String,
  val detailsPath: String
)
