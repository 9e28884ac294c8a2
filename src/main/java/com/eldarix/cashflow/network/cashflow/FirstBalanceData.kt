/*
 * Holds the first current and available balances for 7-day and 30-day windows, in cents as the
 * JSON keys name them. Unlike DirectDeposit's required amounts, every field here is a nullable
 * Int.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstBalanceData(
    @Json(name = "first_current_balance_in_cents_last_7d") val firstCurrentBalanceInCentsLast_7d: Int?,
    @Json(name = "first_available_balance_in_cents_last_7d") val firstAvailableBalanceInCentsLast_7d: Int?,
    @Json(name = "first_current_balance_in_cents_last_30d") val firstCurrentBalanceInCentsLast_30d: Int?,
    @Json(name = "first_available_balance_in_cents_last_30d") val firstAvailableBalanceInCentsLast_30d: Int?,
)
