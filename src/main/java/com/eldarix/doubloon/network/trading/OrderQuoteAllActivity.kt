/*
 * Holds one activity entry with a nullable numeric id and nullable string fields. Four snake_case
 * JSON keys map to camelCase properties.
 */
package com.eldarix.doubloon.network.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderQuoteAllActivity(
    val id: Int?,
    @Json(name = "activity_type") val activityType: String?,
    @Json(name = "purchased_amount") val purchasedAmount: String?,
    @Json(name = "purchased_value") val purchasedValue: String?,
    val total: String?,
    @Json(name = "completed_at") val completedAt: String?
)
