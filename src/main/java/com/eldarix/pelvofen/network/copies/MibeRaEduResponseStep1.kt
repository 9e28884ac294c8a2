/*
 * Holds one step's copy: header text, title, description, disclaimer and a next call to action,
 * all required in the JSON.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MibeRaEduResponseStep1(
  @Json(name = "step_header_text") val stepHeaderText: String,
  val title: String,
  val description: String,
  val disclaimer: String,
  @Json(name = "next_cta") val nextCta: PelvoFenSymeDor,
)
