/*
 * Holds one upsell banner read from JSON; every field is nullable, so any key may be absent or
 * null, and @Json maps three snake_case keys onto renamed properties.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpsellBanner(
  @Json(name = "upsell_banner_type")
  public val upsellBannerType: UpsellBannerType?,
  public val header: String?,
  public val body: String?,
  public val icon: String?,
  @Json(name = "dismiss_status")
  public val dismissStatus: UpsellBannerDismissStatus?,
  public val theme: String?,
  public val action: String?,
  public val status: UpsellBannerStatus?,
  public val disclosure: String?,
  @Json(name = "tracking_event")
  public val trackingEvent: String?,
)
