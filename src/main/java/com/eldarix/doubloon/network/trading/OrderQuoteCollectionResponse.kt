/*
 * Wraps the order_quotes JSON array as a nullable list of activity entries.
 */
package com.eldarix.doubloon.network.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderQuoteCollectionResponse(
    @Json(name = "order_quotes") val orderQuotes: List<OrderQuoteAllActivity>?
)
