/*
 * Holds one page of a transactions listing and the next_page value, either of which may be absent.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TransactionsResponse(
    @Json(name = "next_page") val nextPage: String?,
    val transactions: List<Transaction>?
)
