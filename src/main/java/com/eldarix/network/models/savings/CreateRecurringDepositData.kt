/*
 * Holds recurring deposit fields mapped to snake_case JSON keys: instrument, amount, idempotency
 * key, frequency and nth day, all required with no defaults.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateRecurringDepositData(
    @Json(name = "instrument_ari") val instrumentARI: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "idempotency_key") val idempotencyKey: String,
    @Json(name = "frequency") val frequency: String,
    @Json(name = "nth_day") val nthDay: Int
)
