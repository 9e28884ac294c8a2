/*
 * Holds one instrument from the transfer-out review payload; the balance in cents is optional and
 * every other field is required.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTransferOutReviewMobileInstrument(
  @Json(name = "instrument_ari") val instrumentAri: String,
  val title: String,
  val status: String,
  val icon: String,
  @Json(name = "available_balance_in_cents") val availableBalanceInCents: Int?,
)
