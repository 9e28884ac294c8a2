/*
 * JSON model for a badge overlay: a required category and an icon URL read from the icon_url key.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeOverlay(
  val category: Category,
  @Json(name = "icon_url")
  val iconUrl: String,
) {
  enum class Category {
    POS_INTEGRATED,
  }
}
