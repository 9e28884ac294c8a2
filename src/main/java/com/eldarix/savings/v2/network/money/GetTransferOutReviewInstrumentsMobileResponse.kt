/*
 * Models the mobile transfer-out review response: selection copy, instruments and an accounts
 * drawer, with @Json mapping the snake_case keys.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetTransferOutReviewInstrumentsMobileResponse(
  @Json(name = "select_instrument_copies")
  public val selectInstrumentCopies: SelectInstrumentCopies,
  public val instruments: List<Instrument>,
  @Json(name = "accounts_drawer")
  public val accountsDrawer: AccountsDrawer
)
