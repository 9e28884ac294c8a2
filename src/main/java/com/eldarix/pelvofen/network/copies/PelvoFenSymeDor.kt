/*
 * A Moshi model with required message, value and type strings, an optional string map and an
 * optional tracking_event.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelvoFenSymeDor(
  val message: String,
  val value: String,
  val type: String,
  val data: Map<String, String?>?,
  @Json(name = "tracking_event")
  val trackingEvent: String?,
)
