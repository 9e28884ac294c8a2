/*
 * Payload of three required fields plus an optional inStore flag.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MCIProcessingNavigationData(
  val loanAri: String,
  val mciAri: String,
  val merchant: Merchant,
  val inStore: Boolean?
)
