/*
 * Holds instrumentARI, an integer amount and idempotencyKey, each mapped to its snake_case JSON
 * key.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class InitiateWithdrawalData(
  @Json(name = "instrument_ari") val instrumentARI: String,
  @Json(name = "amount") val amount: Int,
  @Json(name = "idempotency_key") val idempotencyKey: String
)
