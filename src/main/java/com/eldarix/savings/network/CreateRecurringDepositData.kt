/*
 * Holds five required values, three strings and two integers, mapped to snake_case JSON keys, with
 * a Moshi adapter generated for it.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRecurringDepositData(
    @Json(name = "instrument_ari") val instrumentARI: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "idempotency_key") val idempotencyKey: String,
    @Json(name = "frequency") val frequency: String,
    @Json(name = "nth_day") val nthDay: Int
)
