/*
 * Models one promotion entry of GetPromosResponseV1, made of required texts, a logo and ari, three
 * optional styling fields, a navigation action, tracking data, a dismiss flag and an anchor
 * element. Its layout comes from the constructor default rather than from JSON.
 */
package com.eldarix.mobile.api

import com.eldarix.promotions.network.AnchorElement
import promo.PromoLayout
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.network.models.TrackerV3

@JsonClass(generateAdapter = true)
data class PromotionComplex(
  val title: String,
  @Json(name = "primary_cta_text") val primaryCtaText: String,
  @Json(name = "text_format")  val textFormat: TextFormat,
  @Json(name = "logo_url") val logoUrl: String,
  val description: String?,
  @Json(name = "background_color") val backgroundColor: String?,
  @Json(name = "background_image_url") val backgroundImageUrl: String?,
  val ari: String,
  // Not read from or written to JSON; defaults to the logo-right layout.
  @Transient val layout: PromoLayout = PromoLayout.promo_complex_logo_right,
  @Json(name = "primary_action") val primaryAction: AppNavigationActionV1,
  @Json(name = "tracker_v3") val trackerV3: TrackerV3,
  val dismissable: Boolean,
  @Json(name = "anchor_element") val anchorElement: AnchorElement
) : GetPromosResponseV1.Promotion {
  /**
   * Values for the required textFormat field, so decoded JSON must resolve to one of these through
   * the text format adapter.
   */
  enum class TextFormat {
    text,
    affirm_mark
  }
}
