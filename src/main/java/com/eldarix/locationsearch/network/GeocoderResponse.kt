/*
 * Geocoder reply holding a list of results, a status string, and an optional error_message JSON
 * field mapped to errorMessage.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocoderResponse(
  val results: List<Result>,
  val status: String,
  @Json(name = "error_message") val errorMessage: String? = null
)
