/*
 * Top-level item editorial payload, mapping snake_case JSON keys to a hero image URL, collections
 * card and module list.
 */
package com.eldarix.shopping.network.response.item

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemEditorialResponse(
    @Json(name = "hero_image_url")
    val heroImageUrl: String,
    @Json(name = "collections_card")
    val collectionsCard: ItemEditorialModule.ItemEditorialDetailCard,
    val modules: List<ItemEditorialModule>
)
