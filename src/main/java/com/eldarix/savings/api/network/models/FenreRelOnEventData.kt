/*
 * Holds an event's name and its metadata object, both non-null, keyed by "eventName" and
 * "metadata".
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnEventData(
  @Json(name = "eventName") val eventName: String,
  @Json(name = "metadata") val metadata: FenreRelEventMetadata
)
