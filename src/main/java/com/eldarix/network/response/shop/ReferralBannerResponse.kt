/*
 * Holds a referral banner module: layout, tracking data, module id and name, plus the banner
 * payload, all required and non-null.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.merchantdetails.TrackingData
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReferralBannerResponse(
  val layout: String,
  @Json(name = "tracking_data")
  val trackingData: TrackingData,
  @Json(name = "module_id")
  val moduleId: String,
  @Json(name = "module_name")
  val moduleName: String,
  val data: ReferralBannerData
)
