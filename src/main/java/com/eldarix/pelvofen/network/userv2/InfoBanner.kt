/*
 * Holds a title and body text as AffirmarkCopyItem values plus a background_color string, all
 * required.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoBanner(
  val title: AffirmarkCopyItem,
  @Json(name = "body_text")
  val bodyText: AffirmarkCopyItem,
  @Json(name = "background_color")
  val backgroundColor: String,
)
