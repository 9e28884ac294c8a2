/*
 * Models metadata for moving money: quick amount options, transaction limits and a balance
 * subtitle, each read from a snake_case JSON key and non-nullable.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyMovementMetadata(
    @Json(name = "quick_amount_options") val quickAmountOptions: MoneyMovementQuickAmountOptions,
    @Json(name = "transaction_limits") val transactionLimits: MoneyMovementTransactionLimits,
    @Json(name = "balance_subtitle") val balanceSubtitle: CopyItem
)
