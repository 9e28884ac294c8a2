package com.eldarix.savings.v2.network.direct_deposit

import moshi.Json
import moshi.JsonClass

/**
 * Only disabled and filterValue may be absent or null in JSON.
 */
@JsonClass(generateAdapter = true)
data class SymeDorCTA(
  val message: String,
  val value: String,
  val type: String,
  val disabled: Boolean?,
  @Json(name = "filter_value") val filterValue: String?,
)
