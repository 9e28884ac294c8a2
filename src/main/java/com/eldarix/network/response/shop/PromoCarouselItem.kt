package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * title falls back to "title" when the key is missing. An explicit null title still fails in the
 * adapter.
 */
@JsonClass(generateAdapter = true)
data class PromoCarouselItem(
  val title: String = "title",
  val action: Action,
  @b_2(name = "image_url")
  val imageUrl: String,
  @b_2(name = "logging_data")
  val loggingData: String,
  @b_2(name = "accessibility_description")
  val description: String
) {
  /**
   * loggingData is wrapped in ShopTabMerchantLoggingData. The other fields pass through in order.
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
