package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are optional, and action is a plain string rather than a PelvoFenSymeDor.
 */
@JsonClass(generateAdapter = true)
data class PelvoFenPopup(
  val title: AffirmarkCopyItem?,
  @Json(name = "body_text") val bodyText: AffirmarkCopyItem?,
  val cta: AffirmarkCopyItem?,
  val action: String?
)
