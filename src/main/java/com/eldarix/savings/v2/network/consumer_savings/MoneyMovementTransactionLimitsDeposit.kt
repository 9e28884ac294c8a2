/*
 * Holds the deposit limits as three required MoneyMovementTransactionLimitItem values, each bound
 * to a snake_case JSON key for Moshi to read and write.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyMovementTransactionLimitsDeposit(
    @Json(name = "max_per_transaction")
    val maxPerTransaction: MoneyMovementTransactionLimitItem,
    @Json(name = "min_per_transaction")
    val minPerTransaction: MoneyMovementTransactionLimitItem,
    @Json(name = "daily_remaining")
    val dailyRemaining: MoneyMovementTransactionLimitItem,
)
