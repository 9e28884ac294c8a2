/*
 * Request body with a required instrument id and an optional evidence string.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutopayRequestJson(
  @Json(name = "instrument_id")
  val instrumentId: String,
  val evidence: String?,
)
