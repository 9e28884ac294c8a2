package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass

/**
 * A list of [ShopActionItem]s.
 *
 * @param items the shop action items
 */
@JsonClass(generateAdapter = true)
data class ShopActionItemList(
  val items: List<ShopActionItem>
)
