/*
 * Carries a Path and two required strings, userAri and loanAri, for the download action.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadLoanVerificationDocData(
  val path: Path,
  val userAri: String,
  val loanAri: String
)
