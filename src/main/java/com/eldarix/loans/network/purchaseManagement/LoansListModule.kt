/*
 * A named module carrying a required loans list payload.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoansListModule(
  val name: String,
  val data: LoansListData
)
