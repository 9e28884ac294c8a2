/*
 * Section payload variants: editorial text, a list of promo carousel items, and an object for
 * unknown data, plus a lookup from discriminator strings to variant classes.
 */
package com.eldarix.network.response.shop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class ShopUIData {

    @JsonClass(generateAdapter = true)
    data class ShopTabEditorialData(
        @Json(name = "editorial_body_text")
        val editorialBodyText: String
    ) : ShopUIData()

    @JsonClass(generateAdapter = true)
    data class ShopTabMarketingPromoData(val items: List<PromoCarouselItem>) : ShopUIData()

    object ShopTabUnknownData : ShopUIData()

    companion object {

        const val DISCRIMINATOR = "type"

        /**
         * ShopTabUnknownData has no entry, so no type string maps to it here.
         */
        val SHOP_SECTION_DATA_MAP: Map<String, Class<out ShopUIData>> = mapOf(
                "editorial" to ShopTabEditorialData::class.java,
                ShopTabSection.ShopSectionType.PROMO_CAROUSEL.jsonValue to ShopTabMarketingPromoData::class.java)
    }
}
