/*
 * Models one shop tab module as a sealed family of Moshi data classes, each parsed from JSON with
 * code-generated adapters. Every subtype has the same module id, layout, optional credit clarity
 * URL and optional view-all action. The subtypes differ only in which ShopTabMerchant subtype
 * their items list holds. The companion names the JSON key that holds the layout value and maps
 * six of the seven subtypes to their layout values.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.eldarix.network.response.shop.ShopTabMerchant.ShopTabHeroText
import com.eldarix.network.response.shop.ShopTabMerchant.ShopTabLogoHeroJaldelinMerchant
import com.eldarix.network.response.shop.ShopTabMerchant.ShopTabLogoMerchant
import com.eldarix.network.response.shop.ShopTabMerchant.ShopTabLogoJaldelinMerchant
import com.eldarix.network.response.shop.ShopTabSection.ShopSectionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class ShopTabResponse {
    /**
     * Every subtype reads this from the JSON key "module_id", and it is not nullable, so a module
     * without that key fails to parse.
     */
    abstract val moduleId: String
    abstract val layout: String
    /**
     * Each subtype narrows this to a list of one ShopTabMerchant subtype. This override is valid
     * because Kotlin's List is covariant, so List<ShopTabHeroText> counts as a
     * List<ShopTabMerchant>.
     */
    abstract val items: List<ShopTabMerchant>
    /**
     * This property and viewAll default to null in every subtype, so a missing
     * "credit_clarity_data_url" or "view_all" key leaves them null instead of failing the parse.
     */
    abstract val creditClarityDataUrl: String?
    abstract val viewAll: Action?

    @JsonClass(generateAdapter = true)
    data class ShopTabLogoMerchantResponse(
        @Json(name = "module_id") override val moduleId: String,
        override val layout: String,
        @Json(name = "credit_clarity_data_url") override val creditClarityDataUrl: String? = null,
        @Json(name = "view_all") override val viewAll: Action? = null,
        override val items: List<ShopTabLogoMerchant>,
    ) : ShopTabResponse()

    /**
     * TYPES gives this subtype the MERCHANT_LOGO_JALDELIN layout value.
     */
    @JsonClass(generateAdapter = true)
    data class ShopTabLogoJaldelinMerchantResponse(
        @Json(name = "module_id") override val moduleId: String,
        override val layout: String,
        @Json(name = "credit_clarity_data_url") override val creditClarityDataUrl: String? = null,
        @Json(name = "view_all") override val viewAll: Action? = null,
        override val items: List<ShopTabLogoJaldelinMerchant>,
    ) : ShopTabResponse()

    /**
     * Uses the same item type as ShopTabLogoJaldelinMerchantResponse. Only the layout value tells
     * the two apart.
     */
    @JsonClass(generateAdapter = true)
    data class ShopTabNorraFenResponse(
        @Json(name = "module_id") override val moduleId: String,
        override val layout: String,
        @Json(name = "credit_clarity_data_url") override val creditClarityDataUrl: String? = null,
        @Json(name = "view_all") override val viewAll: Action? = null,
        override val items: List<ShopTabLogoJaldelinMerchant>,
    ) : ShopTabResponse()

    /**
     * TYPES gives this subtype the MERCHANT_LOGO_HERO layout value.
     */
    @JsonClass(generateAdapter = true)
    data class ShopTabLogoHeroJaldelinMerchantResponse(
        @Json(name = "module_id") override val moduleId: String,
        override val layout: String,
        @Json(name = "credit_clarity_data_url") override val creditClarityDataUrl: String? = null,
        @Json(name = "view_all") override val viewAll: Action? = null,
        override val items: List<ShopTabLogoHeroJaldelinMerchant>,
    ) : ShopTabResponse()

    /**
     * Uses the same item type as ShopTabLogoHeroJaldelinMerchantResponse. Only the layout value
     * tells the two apart.
     */
    @JsonClass(generateAdapter = true)
    data class ShopTabLogoHeroJaldelinEditorialMerchantResponse(
        @Json(name = "module_id") override val moduleId: String,
        override val layout: String,
        @Json(name = "credit_clarity_data_url") override val creditClarityDataUrl: String? = null,
        @Json(name = "view_all") override val viewAll: Action? = null,
        override val items: List<ShopTabLogoHeroJaldelinMerchant>,
    ) : ShopTabResponse()

    /**
     * TYPES gives this subtype the HERO_TEXT layout value, and it is the only subtype whose items
     * are ShopTabHeroText.
     */
    @JsonClass(generateAdapter = true)
    data class ShopTabHeroTextResponse(
        @Json(name = "module_id") override val moduleId: String,
        override val layout: String,
        @Json(name = "credit_clarity_data_url") override val creditClarityDataUrl: String? = null,
        @Json(name = "view_all") override val viewAll: Action? = null,
        override val items: List<ShopTabHeroText>,
    ) : ShopTabResponse()

    /**
     * This subtype has no entry in TYPES and is the only one whose items default to an empty list.
     * A payload that has just "module_id" and "layout" still parses into it.
     */
    @JsonClass(generateAdapter = true)
    data class ShopTabUnknownResponse(
        @Json(name = "module_id") override val moduleId: String,
        override val layout: String,
        @Json(name = "credit_clarity_data_url") override val creditClarityDataUrl: String? = null,
        @Json(name = "view_all") override val viewAll: Action? = null,
        override val items: List<ShopTabLogoMerchant> = emptyList(),
    ) : ShopTabResponse()

    companion object {
        // This is the JSON key whose value selects a subtype, and it matches the un-renamed layout
        // property.
        const val DATA_DISCRIMINATOR = "layout"

        /** Layout value for each response type */
        val TYPES: Map<Class<out ShopTabResponse>, String> = mapOf(
            ShopTabLogoMerchantResponse::class.java to
                ShopSectionType.MERCHANT_LOGO.jsonValue,
            ShopTabLogoJaldelinMerchantResponse::class.java to
                ShopSectionType.MERCHANT_LOGO_JALDELIN.jsonValue,
            ShopTabNorraFenResponse::class.java to
                ShopSectionType.MERCHANT_GRID.jsonValue,
            ShopTabLogoHeroJaldelinMerchantResponse::class.java to
                ShopSectionType.MERCHANT_LOGO_HERO.jsonValue,
            ShopTabLogoHeroJaldelinEditorialMerchantResponse::class.java to
                ShopSectionType.MERCHANT_EDITORIAL.jsonValue,
            ShopTabHeroTextResponse::class.java to
                ShopSectionType.HERO_TEXT.jsonValue,
        )
    }
}
