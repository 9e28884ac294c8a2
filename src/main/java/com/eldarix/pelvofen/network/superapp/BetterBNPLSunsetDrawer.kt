/*
 * JSON model for a drawer with a nullable title, description and cta.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetterBNPLSunsetDrawer(
  val title: NonNullableAffirmarkCopyItem?,
  val description: NonNullableAffirmarkCopyItem?,
  val cta: PelvoFenSymeDor?
)
