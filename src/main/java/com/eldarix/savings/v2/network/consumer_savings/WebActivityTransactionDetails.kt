/*
 * Status and date are required strings, while from_account and to_account may be absent or null
 * and then stay null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebActivityTransactionDetails(
    val status: String,
    val date: String,
    @Json(name = "from_account") val fromAccount: String?,
    @Json(name = "to_account") val toAccount: String?,
)
