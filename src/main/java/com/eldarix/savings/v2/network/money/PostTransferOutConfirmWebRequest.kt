/*
 * Holds the data sent as JSON under snake_case names from @Json: an instrument reference, an
 * integer cent amount, a nested frequency object and an attempt id.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PostTransferOutConfirmWebRequest(
  @Json(name = "instrument_ari") val instrumentAri: String,
  @Json(name = "amount_in_cents") val amountInCents: Int,
  val frequency: PostTransferOutConfirmWebRequestFrequency,
  @Json(name = "attempt_id") val attemptId: String,
)
