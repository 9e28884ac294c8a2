/*
 * Models the referral banner module for Moshi, mapping snake_case JSON keys through @Json names.
 */
package com.eldarix.guestmode.network.models

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ReferralBannerData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.Model

/**
 * Only trackerV3 is nullable with a default, so a missing tracker_v3 key gives null, while every
 * other key must be present.
 */
@JsonClass(generateAdapter = true)
data class ReferralBanner(
  val layout: String,
  @Json(name = "tracking_data")
  val trackingData: TrackingData,
  @Json(name = "tracker_v3")
  val trackerV3: TrackerV3? = null,
  @Json(name = "module_name")
  val moduleName: String,
  @Json(name = "module_id")
  val moduleId: String,
  val title: String,
  val data: ReferralBannerData
) : Model
