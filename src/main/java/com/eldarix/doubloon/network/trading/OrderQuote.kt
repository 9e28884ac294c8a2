/*
 * Holds one order receipt as read from JSON: receipt id, activity type, purchased amount and
 * value, total, completion time, fees and status. Each field is nullable and kept as a string.
 */
package com.eldarix.doubloon.network.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderQuote(
    @Json(name = "receipt_id") val receiptId: String?,
    @Json(name = "activity_type") val activityType: String?,
    @Json(name = "purchased_amount") val purchasedAmount: String?,
    @Json(name = "purchased_value") val purchasedValue: String?,
    val total: String?,
    @Json(name = "completed_at") val completedAt: String?,
    val fees: String?,
    val status: String?
)
