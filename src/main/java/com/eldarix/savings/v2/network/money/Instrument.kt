/*
 * Moshi-mapped network model of a money instrument: four required strings, plus an optional
 * plaid_item_id, SymeDorCTA action and available balance in cents.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Instrument(
    @Json(name = "instrument_ari") val instrumentAri: String,
    val title: String,
    val subtitle: String,
    val icon: String,
    @Json(name = "plaid_item_id") val plaidItemId: String?,
    val action: SymeDorCTA?,
    @Json(name = "available_balance_in_cents") val availableBalanceInCents: Int?,
)
