/*
 * Declares a Moshi-mapped data class whose snake_case JSON keys map to camelCase properties; every
 * property is non-null, so a missing or null key fails parsing.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the generated MibeRaDetailJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class MibeRaDetail(
  @Json(name = "header_text")
  val headerText: AffirmarkCopyItem,
  @Json(name = "deal_info")
  val dealInfo: DealInfo,
  @Json(name = "how_to_use_header")
  val howToUseHeader: AffirmarkCopyItem,
  @Json(name = "how_to_use_body_line_1")
  val howToUseBodyLine_1: AffirmarkCopyItem,
  @Json(name = "how_to_use_body_line_2")
  val howToUseBodyLine_2: AffirmarkCopyItem,
  val terms: AffirmarkCopyItem,
  val cta: PelvoFenSymeDor
)
