/*
 * Deserializes one transactions page, where next_page and transactions may each be null or absent.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionsResponse(@Json(name = "next_page") val nextPage: String?, val transactions: List<Transaction>?)
