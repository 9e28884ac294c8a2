package com.eldarix.network.response.shop

import jsonnames.JsonName

/**
 * Every field is optional and defaults to null; the subtitle is read from the key subtitle_text.
 */
class SearchBarData(
  @JsonName(name = "title") val title: String? = null,
  @JsonName(name = "subtitle_text") val subtitle: String? = null,
  @JsonName(name = "title_color") val titleColor: String? = null,
  @JsonName(name = "subtitle_color") val subtitleColor: String? = null,
  @JsonName(name = "background_color") val backgroundColor: String? = null
)
