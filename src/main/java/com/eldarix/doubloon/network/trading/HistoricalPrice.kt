/*
 * Holds one price point: close, start time, arrow direction, difference and percentage, all as
 * nullable strings.
 */
package com.eldarix.doubloon.network.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoricalPrice(
    val close: String?,
    @Json(name = "starts_at") val startsAt: String?,
    @Json(name = "arrow_direction") val arrowDirection: String?,
    val difference: String?,
    val percentage: String?
)
