/*
 * Holds the amount, transfer_to and transfer_scheduled row labels, each a required string.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTransferOutReviewWebResponseTransferOutFormCopiesRows(
  val amount: String,
  @Json(name = "transfer_to") val transferTo: String,
  @Json(name = "transfer_scheduled") val transferScheduled: String
)
