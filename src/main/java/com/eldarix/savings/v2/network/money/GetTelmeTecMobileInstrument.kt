/*
 * Holds one instrument as Moshi decodes it from JSON, with snake_case keys mapped to properties;
 * only the cents balance and plaid_item_id may be null.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecMobileInstrument(
  @Json(name = "instrument_ari") val instrumentAri: String,
  val title: String,
  val subtitle: String,
  val icon: String,
  @Json(name = "available_balance_in_cents") val availableBalanceInCents: Int?,
  val action: SymeDorCTA,
  @Json(name = "plaid_item_id") val plaidItemId: String?,
)
