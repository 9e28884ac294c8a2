/*
 * Carries two required strings, title and cta, plus nullable preauth_cta_info paragraphs and a
 * nullable preauth_cta_slider amount, read through Moshi.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthCTA(
  val title: String,
  val cta: String,
  @Json(name = "preauth_cta_info") val preauthCtaInfo: HalfSheetInfoParagraphs?,
  @Json(name = "preauth_cta_slider") val preauthCtaSlider: PreauthCTAAmount?

)
