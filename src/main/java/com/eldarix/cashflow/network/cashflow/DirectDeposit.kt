/*
 * Holds direct-deposit totals for 30-day and 15-day windows, each a non-null Int mapped from its
 * snake_case key.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDeposit(
    @Json(name = "amount_in_cents_past_30d") val amountInCentsPast_30d: Int,
    @Json(name = "amount_in_cents_past_15d") val amountInCentsPast_15d: Int
)
