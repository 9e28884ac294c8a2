/*
 * Models the mobile instruments response as three required, non-null parts, mapping snake_case
 * JSON keys onto camelCase properties.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecInstrumentsMobileResponse(
  @Json(name = "select_instrument_copies")
  val selectInstrumentCopies: SelectInstrumentCopies,

  val instruments: List<Instrument>,

  @Json(name = "accounts_drawer")
  val accountsDrawer: AccountsDrawer
)
