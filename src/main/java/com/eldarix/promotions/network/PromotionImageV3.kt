/*
 * Holds one image promotion read from JSON, with @Json names mapping the snake_case keys onto
 * these properties.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PromotionImageV3(
  @Json(name = "background_image_url")
  val backgroundImageUrl: String,
  @Json(name = "image_ratio")
  val imageRatio: Float,
  val ari: String,
  @Transient
  val layout: Layout = Layout.promo_image,
  @Json(name = "primary_action")
  override val primaryAction: AppNavigationActionV1,
  @Json(name = "tracker_v3")
  val trackerV3: PromotionTrackerV1,
  val dismissable: Boolean,
  @Json(name = "dismiss_url")
  val dismissUrl: String?,
  @Json(name = "anchor_element")
  val anchorElement: AnchorElement,
  @Json(name = "show_confirmation")
  val showConfirmation: Boolean?,
) : GetPromosResponseV3.PromotionV3
