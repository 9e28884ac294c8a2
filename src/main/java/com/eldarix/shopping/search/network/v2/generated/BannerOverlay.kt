/*
 * JSON model for a financing banner overlay: required category, copy text and offer_ari, plus an
 * optional icon_url.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class BannerOverlay(
  val category: Category,
  val text: AffirmCopy,
  @Json(name = "icon_url")
  val iconUrl: String?,
  @Json(name = "offer_ari")
  val offerAri: String,
) {
  enum class Category {
    FINANCING,
  }
}
