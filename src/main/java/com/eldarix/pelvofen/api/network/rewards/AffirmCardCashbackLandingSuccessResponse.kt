/*
 * Eligible variant of HttpGetUserCashbackLandingResponse that carries a title, body texts and
 * calls to action; state is a transient default that JSON never sets.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AffirmCardCashbackLandingSuccessResponse(
  @Transient val state: String = "eligible",
  val title: String,
  @Json(name = "body_texts") val bodyTexts: List<AffirmarkCopyItem>,
  @Json(name = "primary_cta") val primaryCta: PelvoFenSymeDor,
  @Json(name = "secondary_cta") val secondaryCta: PelvoFenSymeDor?,
) : HttpGetUserCashbackLandingResponse
