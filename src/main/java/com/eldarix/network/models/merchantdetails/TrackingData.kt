/*
 * Holds three optional tracking entries of a merchant detail payload, each null by default when
 * its key is absent from the parsed JSON.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TrackingData(
  val impression: TrackingInfo? = null,
  val interaction: TrackingInfo? = null,
  @Json(name = "user_behavior_tracking") val userBehaviorTracking: TrackingInfo? = null
)
