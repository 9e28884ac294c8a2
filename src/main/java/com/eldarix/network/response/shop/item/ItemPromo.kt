/*
 * Promo texts read from the JSON keys ala and tagline.
 */
package com.eldarix.network.response.shop.item

import com.squareup.moshi.Json

data class ItemPromo(
  @Json(name = "ala") val asLowAsText: String,
  @Json(name = "tagline") val disclosureText: String,
)
