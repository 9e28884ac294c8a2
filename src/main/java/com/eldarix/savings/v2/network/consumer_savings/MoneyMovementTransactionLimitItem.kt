/*
 * One transaction limit: a required integer amount in cents with its error message, read from
 * snake_case JSON keys.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyMovementTransactionLimitItem(
    @Json(name = "amount_in_cents") val amountInCents: Int,
    @Json(name = "error_message") val errorMessage: String
)
