package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass

/**
 * Class containing data specific to the "shop_actions" layout type
 *
 * @param layout the layout value
 * @param data container of data specific to Shop actions
 */
@JsonClass(generateAdapter = true)
data class ShopActions(
  val layout: String = "shop_actions",
  val data: ShopActionItemList
)
