/*
 * Top-level response model decoded by Moshi: a title, frequencies, disclosure, confirmation,
 * attempt id, overdraft warning and frequency pill, all non-null, so each key is required.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecMobileResponse(
  val title: String,
  val frequencies: List<FrequencyItem>,
  val disclosure: CopyItem,
  val confirmation: Confirmation,
  @Json(name = "attempt_id") val attemptId: String,
  @Json(name = "overdraft_warning") val overdraftWarning: GetTelmeTecMobileResponseOverdraftWarning,
  @Json(name = "frequency_pill") val frequencyPill: String,
)
