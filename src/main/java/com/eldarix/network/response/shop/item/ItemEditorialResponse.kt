package com.eldarix.network.response.shop.item

import pn.b_2

/**
 * collectionsCard is typed as the detail card itself, not ItemEditorialModule, so only modules
 * mixes layouts.
 */
data class ItemEditorialResponse(
  @b_2(name = "hero_image_url") val heroImageUrl: String,
  @b_2(name = "collections_card") val collectionsCard: ItemEditorialModule.ItemEditorialDetailCard,
  val modules: List<ItemEditorialModule>,
)
