/*
 * Carries one cashflow instrument read from JSON. @Json maps the snake_case keys onto these
 * properties, and only plaidItemId is declared nullable.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashflowInstrument(
    @Json(name = "instrument_ari") val instrumentAri: String,
    val title: String,
    val icon: String,
    @Json(name = "plaid_item_id") val plaidItemId: String?,
    @Json(name = "is_connected") val isConnected: Boolean,
    val selected: Boolean,
    val description: String
)
