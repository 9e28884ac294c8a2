/*
 * Holds one wish-list item as read from JSON by Moshi, with snake_case keys mapped to properties;
 * only uuid is required and has no default.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListItemSourceData(
  val uuid: String,
  @Json(name = "image_url") val imageUrl: String? = null,
  val price: Int? = null,
  val title: String? = null,
  @Json(name = "item_url_display") val itemUrlDisplay: String? = null,
  @Json(name = "item_url") val itemLandingUrl: String? = null,
  val notes: String? = null,
  val action: Action? = null
)
