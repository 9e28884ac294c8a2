/*
 * Pairs a module name with its LoanHeaderData; both are required non-null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanHeaderModule(
  val name: String,
  val data: LoanHeaderData
)
