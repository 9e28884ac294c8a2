/*
 * Search placeholder text with an optional display style.
 */
package com.eldarix.superapp.network.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceHolder(
  val text: String,
  val style: Style?
) {
  /**
   * Constants keep the lowercase JSON spelling because Moshi matches enum values by name.
   */
  enum class Style {
    default_style, supplementary_style
  }
}
