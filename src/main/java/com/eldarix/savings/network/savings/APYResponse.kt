/*
 * Carries one rate record from JSON, keeping rates and date as strings, where FDIC rate and
 * multiplier may be absent.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APYResponse(
  val id: String,
  @Json(name = "apy_rate") val apyRate: String,
  @Json(name = "fdic_rate") val fdicRate: String?,
  val multiplier: String?,
  @Json(name = "effective_apy_date")
  val effectiveApyDate: String,
)
