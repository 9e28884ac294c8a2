/*
 * Holds promo texts, mapping JSON keys ala and tagline to descriptive property names.
 */
package com.eldarix.shopping.network.response.item

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemPromo(
    @Json(name = "ala")
    val asLowAsText: String,
    @Json(name = "tagline")
    val disclosureText: String
)
