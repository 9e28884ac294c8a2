/*
 * Holds one upsell banner as it is read from and written to JSON. Three fields take snake_case
 * JSON names, and only action and disclosure may be null or absent.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsellBanner(
  @Json(name = "upsell_banner_type") val upsellBannerType: String,
  val header: String,
  val body: String,
  val icon: String,
  @Json(name = "dismiss_status") val dismissStatus: UpsellBannerDismissStatus,
  val theme: String,
  val action: String?,
  val status: UpsellBannerStatus,
  val disclosure: String?,
  @Json(name = "tracking_event") val trackingEvent: String
)
