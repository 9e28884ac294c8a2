/*
 * Models the web instruments response: a required list of web instruments and a required
 * link-new-account call-to-action.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecInstrumentsWebResponse(
  val instruments: List<WebInstrument>,

  @Json(name = "link_new_account_cta")
  val linkNewAccountCta: GetTelmeTecInstrumentsWebResponseLinkNewAccountCTA
)
