/*
 * Request body holding one optional transaction_id string that may be null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MatchRefundRequest(
  @Json(name = "transaction_id") val transactionId: String?
)
