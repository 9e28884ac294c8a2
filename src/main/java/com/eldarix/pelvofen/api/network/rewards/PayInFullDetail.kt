/*
 * Moshi-serializable pay-in-full detail holding header copy, deal info, how-to-use header and
 * body, terms and a call to action. The @Json annotations map snake_case keys to camelCase
 * properties.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayInFullDetail(
  @Json(name = "header_text") val headerText: AffirmarkCopyItem,
  @Json(name = "deal_info") val dealInfo: DealInfo,
  @Json(name = "how_to_use_header") val howToUseHeader: AffirmarkCopyItem,
  @Json(name = "how_to_use_body") val howToUseBody: AffirmarkCopyItem,
  val terms: AffirmarkCopyItem,
  val cta: PelvoFenSymeDor
)
