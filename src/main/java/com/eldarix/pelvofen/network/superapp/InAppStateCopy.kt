/*
 * Groups title, description and call-to-action copy with logo, theme and action. All fields are
 * nullable, and the JSON key logo_color maps to logoColor.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppStateCopy(
  val title: AffirmarkCopyItem?,
  val description: AffirmarkCopyItem?,
  val cta: AffirmarkCopyItem?,
  val logo: String?,
  @Json(name = "logo_color") val logoColor: String?,
  val theme: String?,
  val action: PelvoFenSymeDor?,
)
