/*
 * Holds one money instrument read from JSON: an ari key, a title and subtitle, and an optional
 * balance in cents.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebInstrument(
  @Json(name = "instrument_ari")
  val instrumentAri: String,
  val title: String,
  val subtitle: String,
  @Json(name = "available_balance_in_cents")
  val availableBalanceInCents: Int?,
)
