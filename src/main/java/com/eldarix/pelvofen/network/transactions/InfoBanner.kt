/*
 * Holds a banner's title and body copy plus a background colour string, read from snake_case JSON
 * keys.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoBanner(
  val title: AffirmarkCopyItem,
  @Json(name = "body_text")
  val bodyText: AffirmarkCopyItem,
  @Json(name = "background_color")
  val backgroundColor: String
)
