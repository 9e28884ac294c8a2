/*
 * A referral banner module. layout is @Transient, so JSON never sets it and it keeps its default,
 * "referral_banner", the same label the polymorphic factory maps to this class.
 */
package com.eldarix.guestmode.network.feed.generated

import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ReferralBannerData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ReferralBanner(
  @Transient
  override val layout: String = "referral_banner",
  @Json(name = "tracking_data")
  val trackingData: TrackingData,
  @Json(name = "module_name")
  val moduleName: String,
  @Json(name = "module_id")
  val moduleId: String,
  val title: String,
  val data: ReferralBannerData,
) : GuestModuleData
