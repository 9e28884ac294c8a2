/*
 * Data class with three required strings, a nullable disabled flag and a nullable filterValue read
 * from the JSON key filter_value.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SymeDorCTA(
  val message: String,
  val value: String,
  val type: String,
  val disabled: Boolean?,
  @Json(name = "filter_value") val filterValue: String?,
)
