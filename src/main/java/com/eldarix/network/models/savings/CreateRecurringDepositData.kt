package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import jsonannotations.JsonName

/**
 * No property has a default, so every key must be supplied when deserializing.
 */
@JsonClass(generateAdapter = true)
data class CreateRecurringDepositData(
    @JsonName(name = "instrument_ari") val instrumentARI: String,
    @JsonName(name = "amount") val amount: Int,
    @JsonName(name = "idempotency_key") val idempotencyKey: String,
    @JsonName(name = "frequency") val frequency: String,
    @JsonName(name = "nth_day") val nthDay: Int
)
