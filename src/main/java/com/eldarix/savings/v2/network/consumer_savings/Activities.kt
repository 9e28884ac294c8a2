/*
 * Holds savings activity as two required transaction lists, with the pending ones read from the
 * pending_transactions key.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Activities(
    @Json(name = "pending_transactions")
    val pendingTransactions: List<ActivityTransaction>,
    val transactions: List<ActivityTransaction>
)
