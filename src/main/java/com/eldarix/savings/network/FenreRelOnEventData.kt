/*
 * Carries a required event name string and a required FenreRelEventMetadata, both under same-named
 * JSON keys.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnEventData(
  @Json(name = "eventName") val eventName: String,
  @Json(name = "metadata") val metadata: FenreRelEventMetadata
)
