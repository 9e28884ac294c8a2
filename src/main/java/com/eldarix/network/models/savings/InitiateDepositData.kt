package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import jsonbinding.JsonKey

/**
 * Same first three keys as CreateRecurringDepositData, without frequency or nth_day.
 */
@JsonClass(generateAdapter = true)
data class InitiateDepositData(
  @JsonKey(name = "instrument_ari") val instrumentARI: String,
  @JsonKey(name = "amount") val amount: Int,
  @JsonKey(name = "idempotency_key") val idempotencyKey: String
)
