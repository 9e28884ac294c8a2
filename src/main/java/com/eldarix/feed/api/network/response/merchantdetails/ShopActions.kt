/*
 * Section model pairing a layout name, which defaults to shop_actions, with its item list.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopActions(
    val layout: String = "shop_actions",
    val data: ShopActionItemList
)
