/*
 * Holds an upsell banner's display data read from JSON; every field is nullable, and the Json
 * annotations map three snake_case keys to camelCase properties.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsellBanner(
  @Json(name = "upsell_banner_type")
  val upsellBannerType: UpsellBannerType?,
  val header: String?,
  val body: String?,
  val icon: String?,
  @Json(name = "dismiss_status")
  val dismissStatus: UpsellBannerDismissStatus?,
  val theme: String?,
  val action: String?,
  val status: UpsellBannerStatus?,
  val disclosure: String?,
  @Json(name = "tracking_event")
  val trackingEvent: String?
)
