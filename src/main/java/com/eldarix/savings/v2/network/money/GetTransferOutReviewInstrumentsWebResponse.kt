/*
 * Models the web transfer-out review response: a list of web instruments plus a required
 * call-to-action read from link_new_account_cta.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetTransferOutReviewInstrumentsWebResponse(
  public val instruments: List<WebInstrument>,
  @Json(name = "link_new_account_cta")
  public val linkNewAccountCta: GetTransferOutReviewInstrumentsWebResponseLinkNewAccountCTA
)
