/*
 * Sealed set of shop section payloads: editorial body text, a list of promo carousel items, and an
 * unknown case with no fields. The companion names the JSON discriminator key and maps its two
 * known values to their subclasses.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class ShopUIData {
  companion object {
    const val DISCRIMINATOR: String = "type" // json key
    val SHOP_SECTION_DATA_MAP: Map<String, Class<out ShopUIData>> =
      mapOf(
        "editorial" to ShopTabEditorialData::class.java,
        ShopTabSection.ShopSectionType.PROMO_CAROUSEL.jsonValue to
                ShopTabMarketingPromoData::class.java,
      )
  }

  @JsonClass(generateAdapter = true)
  data class ShopTabEditorialData(
    @Json(name = "editorial_body_text") val editorialBodyText: String,
  ) : ShopUIData()

  @JsonClass(generateAdapter = true)
  data class ShopTabMarketingPromoData(
    val items: List<PromoCarouselItem>,
  ) : ShopUIData()

  data object ShopTabUnknownData : ShopUIData()
}
