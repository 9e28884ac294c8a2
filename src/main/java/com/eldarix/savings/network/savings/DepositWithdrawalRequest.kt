/*
 * Request body holding an integer amount, an instrument identifier and an idempotency key, all of
 * them required.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepositWithdrawalRequest(
  val amount: Int,
  @Json(name = "instrument_ari")
  val instrumentAri: String,
  @Json(name = "idempotency_key")
  val idempotencyKey: String
)
