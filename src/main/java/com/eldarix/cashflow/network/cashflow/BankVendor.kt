/*
 * Represents a bank balance summary that Moshi decodes from JSON. Each snake_case key maps to one
 * nullable Int of cents. Available and current balances are summarized as first, latest, mean,
 * median, min and max over the 7d window. The 30d window has the same measures except latest.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankVendor(
    @Json(name = "first_available_balance_in_cents_7d") val firstAvailableBalanceInCents_7d: Int?,
    @Json(name = "first_current_balance_in_cents_7d") val firstCurrentBalanceInCents_7d: Int?,
    @Json(name = "latest_available_balance_in_cents_7d") val latestAvailableBalanceInCents_7d: Int?,
    @Json(name = "latest_current_balance_in_cents_7d") val latestCurrentBalanceInCents_7d: Int?,
    @Json(name = "mean_available_balance_in_cents_7d") val meanAvailableBalanceInCents_7d: Int?,
    @Json(name = "median_available_balance_in_cents_7d") val medianAvailableBalanceInCents_7d: Int?,
    @Json(name = "min_available_balance_in_cents_7d") val minAvailableBalanceInCents_7d: Int?,
    @Json(name = "max_available_balance_in_cents_7d") val maxAvailableBalanceInCents_7d: Int?,
    @Json(name = "mean_current_balance_in_cents_7d") val meanCurrentBalanceInCents_7d: Int?,
    @Json(name = "median_current_balance_in_cents_7d") val medianCurrentBalanceInCents_7d: Int?,
    @Json(name = "min_current_balance_in_cents_7d") val minCurrentBalanceInCents_7d: Int?,
    @Json(name = "max_current_balance_in_cents_7d") val maxCurrentBalanceInCents_7d: Int?,
    @Json(name = "first_available_balance_in_cents_30d") val firstAvailableBalanceInCents_30d: Int?,
    @Json(name = "first_current_balance_in_cents_30d") val firstCurrentBalanceInCents_30d: Int?,
    @Json(name = "mean_available_balance_in_cents_30d") val meanAvailableBalanceInCents_30d: Int?,
    @Json(name = "median_available_balance_in_cents_30d") val medianAvailableBalanceInCents_30d: Int?,
    @Json(name = "min_available_balance_in_cents_30d") val minAvailableBalanceInCents_30d: Int?,
    @Json(name = "max_available_balance_in_cents_30d") val maxAvailableBalanceInCents_30d: Int?,
    @Json(name = "mean_current_balance_in_cents_30d") val meanCurrentBalanceInCents_30d: Int?,
    @Json(name = "median_current_balance_in_cents_30d") val medianCurrentBalanceInCents_30d: Int?,
    @Json(name = "min_current_balance_in_cents_30d") val minCurrentBalanceInCents_30d: Int?,
    @Json(name = "max_current_balance_in_cents_30d") val maxCurrentBalanceInCents_30d: Int?
)
