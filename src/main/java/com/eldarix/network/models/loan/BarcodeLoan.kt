/*
 * Pairs a loan summary with a reassignable mciInfo that defaults to null.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarcodeLoan(
  val loan: Loan.LoanSummary,
  var mciInfo: MciInfo? = null
)
