/*
 * Describes one boosts-education slide. The title, Lottie JSON string and both tracking event
 * names are required; disclaimer and cta may be null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsBoostEduSlide(
  val title: AffirmarkCopyItem,
  @Json(name = "lottie_json_string") val lottieJsonString: String,
  @Json(name = "tracking_event") val trackingEvent: String,
  @Json(name = "exit_tracking_event") val exitTrackingEvent: String,
  val disclaimer: AffirmarkCopyItem?,
  val cta: PelvoFenSymeDor?,
)
