/*
 * Describes one deal entry read from JSON with Moshi. It has four required fields (action,
 * offer_ari, message, icon_url) and five optional fields that default to null, each mapped to a
 * snake_case key.
 */
package com.eldarix.feed.api.network.response.merchantdetails.deals

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The companion adapter falls back on these defaults when optional keys are missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class TruncatedIconDetailItem(
  val action: Action,
  val code: String? = null,
  @Json(name = "offer_ari") val offerAri: String,
  @Json(name = "expire_notice") val expireNotice: String? = null,
  val message: String,
  @Json(name = "icon_url") val iconUrl: String,
  @Json(name = "logging_data") val loggingData: String? = null,
  @Json(name = "tracking_data") val trackingData: TrackingData? = null,
  @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null
)
