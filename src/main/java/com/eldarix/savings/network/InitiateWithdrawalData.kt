/*
 * Has the same three fields as the deposit payload: instrumentARI, an Int amount and
 * idempotencyKey.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiateWithdrawalData(
  @Json(name = "instrument_ari")
  val instrumentARI: String,
  @Json(name = "amount")
  val amount: Int,
  @Json(name = "idempotency_key")
  val idempotencyKey: String,
)
