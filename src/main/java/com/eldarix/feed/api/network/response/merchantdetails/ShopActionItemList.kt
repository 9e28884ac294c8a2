/*
 * Wrapper holding the shop action items under a required items key.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopActionItemList(
    val items: List<ShopActionItem>
)
