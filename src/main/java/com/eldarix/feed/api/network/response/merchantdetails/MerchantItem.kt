/*
 * Holds one merchant item read from JSON: an action plus eight required strings, with @Json names
 * mapping keys such as title_text onto properties. JsonClass makes Moshi use
 * MerchantItemJsonAdapter for it.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.shopping.network.api.anywhere.Action

@JsonClass(generateAdapter = true)
public data class MerchantItem(
  val action: Action,
  @Json(name = "hero_url")
  val heroUrl: String,
  @Json(name = "icon_url")
  val iconUrl: String,
  @Json(name = "title_text")
  val title: String,
  @Json(name = "new_price")
  val newPrice: String,
  @Json(name = "original_price")
  val originalPrice: String,
  @Json(name = "offer_message")
  val offerMessage: String,
  @Json(name = "offer_icon_url")
  val offerIconUrl: String,
  @Json(name = "ala_message")
  val alaMessage: String,
)
