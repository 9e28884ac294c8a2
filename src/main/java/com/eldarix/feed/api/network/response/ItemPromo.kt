/*
 * Moshi model of an item promo, read and written by ItemPromoJsonAdapter.
 */
package com.eldarix.feed.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemPromo(
  @Json(name = "ala") val asLowAsText: String,
  @Json(name = "tagline") val disclosureText: String
)
