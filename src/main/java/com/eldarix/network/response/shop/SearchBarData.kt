/*
 * Describes the search bar's text and colours; every field is optional and defaults to null, and
 * subtitle is read from the subtitle_text key.
 */
package com.eldarix.network.response.shop

import com.squareup.moshi.Json

class SearchBarData(
  @Json(name = "title") val title: String? = null,
  @Json(name = "subtitle_text") val subtitle: String? = null,
  @Json(name = "title_color") val titleColor: String? = null,
  @Json(name = "subtitle_color") val subtitleColor: String? = null,
  @Json(name = "background_color") val backgroundColor: String? = null
)
