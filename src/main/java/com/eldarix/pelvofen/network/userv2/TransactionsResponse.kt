/*
 * Pairs an optional next_page string with an optional transaction list; either may be null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionsResponse(
    @Json(name = "next_page") val nextPage: String?,
    val transactions: List<Transaction>?,
)
