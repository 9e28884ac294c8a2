/*
 * Describes an upsell account card with optional title, subtitle, subtitle list, call-to-action
 * text and action, all read from JSON.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabV3UpsellAccount(
  val title: NonNullableAffirmarkCopyItem?,
  val subtitle: NonNullableAffirmarkCopyItem?,
  val subtitles: List<UpsellSubtitles>?,
  val cta: NonNullableAffirmarkCopyItem?,
  @Json(name = "cta_action") val ctaAction: PelvoFenSymeDor?
)
