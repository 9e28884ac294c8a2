/*
 * Carries the required loanAri and a nullable skipTo for the ACH incentive.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACHIncentiveData(
  val loanAri: String,
  val skipTo: String?,
)
