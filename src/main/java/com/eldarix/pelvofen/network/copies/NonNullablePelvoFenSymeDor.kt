/*
 * Model with required non-null message, value and type strings, plus an optional string map and
 * tracking_event.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonNullablePelvoFenSymeDor(
  val message: String,
  val value: String,
  val type: String,
  val data: Map<String, String?>?,
  @Json(name = "tracking_event")
  val trackingEvent: String?
)
