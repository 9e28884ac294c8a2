/*
 * Holds a shop promo carousel entry read from snake_case JSON, where `title` falls back to a
 * default when absent.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PromoCarouselItem(
  val title: String = "title",
  val action: Action,
  @Json(name = "image_url")
  val imageUrl: String,
  @Json(name = "logging_data")
  val loggingData: String,
  @Json(name = "accessibility_description")
  val description: String
) {
  /**
   * Builds the dummy carousel item, wrapping the raw logging string in
   * `ShopTabMerchantLoggingData`.
   */
  fun toPromoCarouselDummyItem(): ShopTabMerchant.PromoCarouselDummyItem {
    return ShopTabMerchant.PromoCarouselDummyItem(
        title,
        action,
        imageUrl,
        ShopTabMerchantLoggingData(loggingData),
        description
    )
  }
}
