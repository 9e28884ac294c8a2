/*
 * Search response carrying merchant and featured lists, an optional request and categories, and a
 * next-page path.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValviRoResponse(
  val merchants: List<UniversalSearchUnit>,
  val request: ValviRoRequest? = null,
  val categories: List<MerchantCategory>? = null,
  val featured: List<UniversalSearchUnit>,
  @Json(name = "next_page") val nextPagingPath: String?
)
