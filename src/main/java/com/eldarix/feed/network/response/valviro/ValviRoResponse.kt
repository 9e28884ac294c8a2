/*
 * Response payload: merchants and featured are required lists, request and categories default to
 * null, and nextPagingPath is read from the "next_page" key.
 */
package com.eldarix.feed.network.response.valviro

import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValviRoResponse(
  val merchants: List<UniversalSearchUnit>,
  val request: ValviRoRequest? = null,
  val categories: List<MerchantCategory>? = null,
  val featured: List<UniversalSearchUnit>,

  @Json(name = "next_page")
  val nextPagingPath: String?
)
