/*
 * Text paired with a color; both fields are required when parsed.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextWithColor(
  val text: String,
  @Json(name = "text_color") val textColor: TextColor
)
