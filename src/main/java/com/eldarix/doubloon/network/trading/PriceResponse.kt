/*
 * Holds the current price, historical prices and current time from a price response, each nullable
 * and read from its snake_case @Json key.
 */
package com.eldarix.doubloon.network.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceResponse(
    @Json(name = "current_price")
    val currentPrice: String?,
    @Json(name = "historical_price")
    val historicalPrice: List<HistoricalPrice?>?,
    @Json(name = "current_time")
    val currentTime: String?
)
