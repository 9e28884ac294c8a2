/*
 * Request body for a one-off deposit, with an instrument, an integer amount and an idempotency
 * key.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class InitiateDepositData(
  @Json(name = "instrument_ari") val instrumentARI: String,
  @Json(name = "amount") val amount: Int,
  @Json(name = "idempotency_key") val idempotencyKey: String
)
