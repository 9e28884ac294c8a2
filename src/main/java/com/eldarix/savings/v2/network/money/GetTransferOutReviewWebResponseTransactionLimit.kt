/*
 * Holds one limit as a required amount in cents and a required error message, mapped from
 * snake_case JSON keys.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTransferOutReviewWebResponseTransactionLimit(
    @Json(name = "amount_in_cents")
    val amountInCents: Int,
    @Json(name = "error_message")
    val errorMessage: String
)
