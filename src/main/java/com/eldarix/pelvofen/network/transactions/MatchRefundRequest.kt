/*
 * Carries one nullable transaction ID, serialized under the transaction_id key.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchRefundRequest(
  @Json(name = "transaction_id")
  val transactionId: String?
)
