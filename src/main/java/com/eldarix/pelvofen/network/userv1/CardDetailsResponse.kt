/*
 * Card details body: optional colorway and shipping_address, both null when absent from the JSON.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardDetailsResponse(
        val colorway: CardColorways?,
        @Json(name = "shipping_address") val shippingAddress: Address?,
)
