/*
 * Groups three limits, each an amount in cents with an error message, read from
 * max_per_transaction, available_balance and daily_remaining; all three are required.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTransferOutReviewWebResponseTransactionLimits(
    @Json(name = "max_per_transaction")
    val maxPerTransaction: GetTransferOutReviewWebResponseTransactionLimit,
    @Json(name = "available_balance")
    val availableBalance: GetTransferOutReviewWebResponseTransactionLimit,
    @Json(name = "daily_remaining")
    val dailyRemaining: GetTransferOutReviewWebResponseTransactionLimit
)
