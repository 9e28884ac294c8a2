/*
 * Models one merchant item parsed from JSON: an Action plus eight non-null strings for images,
 * title, prices and offer text, with the title read from the title_text key.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantItem(
  val action: Action,
  @Json(name = "hero_url") val heroUrl: String,
  @Json(name = "icon_url") val iconUrl: String,
  @Json(name = "title_text") val title: String,
  @Json(name = "new_price") val newPrice: String,
  @Json(name = "original_price") val originalPrice: String,
  @Json(name = "offer_message") val offerMessage: String,
  @Json(name = "offer_icon_url") val offerIconUrl: String,
  @Json(name = "ala_message") val alaMessage: String
)
