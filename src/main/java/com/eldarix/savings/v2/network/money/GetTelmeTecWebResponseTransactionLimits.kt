/*
 * Groups three limits for a transaction, the per-transaction maximum and minimum and the remaining
 * daily amount, each with amount in cents and message.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecWebResponseTransactionLimits(
    @Json(name = "max_per_transaction") val maxPerTransaction: GetTelmeTecWebResponseTransactionLimit,
    @Json(name = "min_per_transaction") val minPerTransaction: GetTelmeTecWebResponseTransactionLimit,
    @Json(name = "daily_remaining") val dailyRemaining: GetTelmeTecWebResponseTransactionLimit
)
