/*
 * Request body for enabling autopay, where instrument_id is required and evidence may be null.
 */
package com.eldarix.payment.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutopayRequestJson(
  @Json(name = "instrument_id") val instrumentId: String,
  val evidence: String?
)
