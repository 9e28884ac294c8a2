/*
 * Decoded offer-detail body where Moshi maps the snake_case keys onto these properties. The
 * @Transient state keeps its "eligible" default, and only pay_over_time may be absent or null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetOfferDetailResponse(
  @Transient public val state: String = "eligible",
  @Json(name = "show_lock_icon")
  public val showLockIcon: Boolean,
  @Json(name = "detail_banner")
  public val detailBanner: DetailBanner,
  @Json(name = "pay_in_full")
  public val payInFull: PayInFullDetail,
  @Json(name = "pay_over_time")
  public val mibeRa: MibeRaDetail?
) : HttpGetOfferDetailResponse
