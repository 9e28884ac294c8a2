/*
 * Wraps one required ItemPromo under the JSON key "promo".
 */
package com.eldarix.shopping.network.response.item

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemPromoResponse(
    val promo: ItemPromo
)
