/*
 * Serialized with snake_case keys through @Json. Moshi writes Frequency constants by their
 * lowercase names, giving weekly or monthly on the wire.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurringDepositRequest(
  @Json(name = "instrument_ari") val instrumentAri: String,
  val amount: Int,
  @Json(name = "idempotency_key") val idempotencyKey: String,
  val frequency: Frequency,
  @Json(name = "nth_day") val nthDay: Int
) {

  enum class Frequency {
    weekly,
    monthly
  }
}
