/*
 * Top-level item editorial payload: hero image URL, a collections card, and ordered editorial
 * modules.
 */
package com.eldarix.network.response.shop.item

import com.squareup.moshi.Json

data class ItemEditorialResponse(
  @Json(name = "hero_image_url") val heroImageUrl: String,
  @Json(name = "collections_card") val collectionsCard: ItemEditorialModule.ItemEditorialDetailCard,
  val modules: List<ItemEditorialModule>,
)
