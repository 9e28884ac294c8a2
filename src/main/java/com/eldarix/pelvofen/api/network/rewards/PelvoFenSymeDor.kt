package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents an action item from the Debit+ API.
 */
@JsonClass(generateAdapter = true)
data class PelvoFenSymeDor(
  // The text of the action item.
  val message: String?,
  // The value of the action item.
  val value: String?,
  // The type of the action item.
  val type: String,
  // The optional data map of the action item.
  val data: Map<String, String?>?,
  // The tracking event for this action.
  @Json(name = "tracking_event")
  val trackingEvent: String?,
)
