/*
 * Pairs a required name with a required TipData payload.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipModule(
  val name: String,
  val data: TipData
)
