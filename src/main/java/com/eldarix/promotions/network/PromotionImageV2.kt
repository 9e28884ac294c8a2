/*
 * Defines the V2 image promotion that Moshi's generated adapter reads from snake_case JSON.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionImageV2(
  @Json(name = "background_image_url")
  val backgroundImageUrl: String,

  @Json(name = "image_ratio")
  val imageRatio: ImageRatio,

  val ari: String,

  @Transient val layout: Layout = Layout.promo_image,

  @Json(name = "primary_action")
  override val primaryAction: AppNavigationActionV1,

  @Json(name = "tracker_v3")
  val trackerV3: ShopTrackerV3,

  val dismissable: Boolean,

  @Json(name = "anchor_element")
  val anchorElement: AnchorElement
) : GetPromosResponseV2.PromotionV2 {
  /**
   * Only this one constant exists, so any other image_ratio string fails to parse.
   */
  enum class ImageRatio {
    two_86_to_one
  }
}
