/*
 * Holds a required base_rate string, kept as text rather than parsed into a number.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataAPY(
  @Json(name = "base_rate")
  val baseRate: String
)
