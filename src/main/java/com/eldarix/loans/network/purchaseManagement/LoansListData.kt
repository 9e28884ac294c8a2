/*
 * Wraps a required, non-null list of loans, which may be empty.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoansListData(
  val loans: List<Loan>
)
