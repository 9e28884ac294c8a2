/*
 * Moshi model for an education step's copy: three required strings and a required got-it call to
 * action.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MibeRaEduResponseStep2(
  @Json(name = "step_header_text") val stepHeaderText: String,
  val title: String,
  val description: String,
  @Json(name = "got_it_cta") val gotItCta: PelvoFenSymeDor,
)
