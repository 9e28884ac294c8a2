/*
 * Holds one referral banner module as read by Moshi. Every field but trackerV3 is required, and
 * trackerV3 falls back to null when its key is absent.
 */
package com.eldarix.shopping.network.response

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralBannerResponse(
  val layout: String,
  @Json(name = "tracking_data") val trackingData: TrackingData,
  @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null,
  @Json(name = "module_id") val moduleId: String,
  @Json(name = "module_name") val moduleName: String,
  val data: ReferralBannerData
)
