/*
 * Moshi parses up to three optional TrackingInfo entries into this holder, and any entry absent
 * from the JSON stays null.
 */
package com.eldarix.shopping.network.api.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingData(
  val impression: TrackingInfo? = null,
  val interaction: TrackingInfo? = null,
  @Json(name = "user_behavior_tracking") val userBehaviorTracking: TrackingInfo? = null
)
