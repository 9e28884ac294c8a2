/*
 * Holds optional title, subtitle and color strings for a search bar. Every field defaults to null,
 * so even an empty JSON object can be read.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchBarData(
  @Json(name = "title") val title: String? = null,
  @Json(name = "subtitle_text") val subtitle: String? = null,
  @Json(name = "title_color") val titleColor: String? = null,
  @Json(name = "subtitle_color") val subtitleColor: String? = null,
  @Json(name = "background_color") val backgroundColor: String? = null
)
