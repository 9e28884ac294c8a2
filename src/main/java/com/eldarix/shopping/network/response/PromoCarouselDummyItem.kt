/*
 * Describes one promo carousel item read from JSON. When absent, title falls back to "title" and
 * tracker_v3 to null. The keys action, image_url, logging_data and accessibility_description must
 * be present.
 */
package com.eldarix.shopping.network.response

import carousel.PromoCarouselItem
import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCarouselDummyItem(
  override val title: String = "title",
  override val action: Action,
  @Json(name = "image_url") val imageUrl: String,
  @Json(name = "logging_data") override val loggingData: ShopTabMerchantLoggingData,
  @Json(name = "tracker_v3") override val trackerV3: TrackerV3? = null,
  @Json(name = "accessibility_description") val description: String
) : PromoCarouselItem
