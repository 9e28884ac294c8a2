/*
 * Models an image promotion read from JSON as one kind of GetPromosResponseV1.Promotion, carrying
 * its image, navigation action, tracker and anchor.
 */
package com.eldarix.mobile.api

import com.eldarix.promotions.network.AnchorElement
import promos.PromotionLayout

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The layout property is left out of JSON, so every decoded instance keeps the promo_image
 * default.
 */
@JsonClass(generateAdapter = true)
data class PromotionImage(
  @Json(name = "background_image_url")
  val backgroundImageUrl: String,
  @Json(name = "image_ratio")
  val imageRatio: ImageRatio,
  val ari: String,
  @Transient
  override val layout: PromotionLayout = PromotionLayout.promo_image,
  @Json(name = "primary_action")
  val primaryAction: AppNavigationActionV1,
  @Json(name = "tracker_v3")
  val trackerV3: TrackerV3,
  val dismissable: Boolean,
  @Json(name = "anchor_element")
  val anchorElement: AnchorElement
) : GetPromosResponseV1.Promotion {
  /**
   * With a single constant, any other image_ratio string fails enum parsing.
   */
  enum class ImageRatio {
    two_86_to_one
  }
}
