/*
 * Defines the promo banner module decoded from JSON, with snake_case keys mapped to Kotlin names;
 * only image_ratio and type may be absent or null.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoBannerResponse(
  val title: String,
  val layout: String,
  @Json(name = "logging_data") val loggingData: String,
  @Json(name = "module_id") val moduleId: String,
  @Json(name = "module_name") val moduleName: String,
  @Json(name = "image_ratio") val imageRatio: String? = null,
  val items: List<PromoCarouselItem>,
  val type: String? = null,
)
