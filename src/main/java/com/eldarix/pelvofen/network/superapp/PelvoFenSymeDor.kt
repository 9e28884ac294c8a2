/*
 * Describes an action read from JSON, where only type is required and two fields map snake_case
 * keys.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelvoFenSymeDor(
  val message: String?,
  val value: String?,
  val type: String,
  val data: Map<String, String>?,
  @Json(name = "tracking_event") val trackingEvent: String?,
  @Json(name = "tracker_v3") val trackerV3: TrackerV3?
)
