/*
 * Shop module feed element with required layout and module_id, optional data_url, and a @Transient
 * type tag that stays out of JSON and keeps its default.
 */
package com.eldarix.superapp.network.personalization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopModuleFeedElement(
    @Transient
    @Json(name = "feed_element_type")
    val feedElementType: FeedElementType = FeedElementType.SHOP_MODULE,
    val layout: Layout,
    @Json(name = "module_id")
    val moduleId: String,
    @Json(name = "data_url")
    val dataUrl: String? = null,
) : FeedElement {

    /**
     * With Moshi's standard enum handling, a JSON layout string must equal one of these names
     * exactly.
     */
    enum class Layout {
        logo,
        logo_2x4,
        logo_hero_jaldelin,
        promo_carousel,
        card_stack,
        logo_hero_grid,
        featured_logo_hero,
        item_logo_hero_grid,
        education,
        accounts,
        promo_slot,
        weekly_deal_drop
    }
}
