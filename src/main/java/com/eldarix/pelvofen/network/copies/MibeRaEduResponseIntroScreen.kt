/*
 * Holds the intro screen copy read from JSON: four required strings and a show-me call to action,
 * with snake_case keys mapped by @Json.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MibeRaEduResponseIntroScreen(
  @Json(name = "header_image_url")
  val headerImageUrl: String,
  val title: String,
  val description: String,
  val disclaimer: String,
  @Json(name = "show_me_cta")
  val showMeCta: PelvoFenSymeDor
)
