/*
 * Holds one recurring deposit read from the savings API; Moshi generates its adapter, mapping the
 * two snake_case keys onto these properties.
 */
package com.eldarix.savings.network

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsRecurringDeposit(
  val id: String,
  @Json(name = "created_at") val createdAt: Date,
  val amount: Int,
  val instrument: InstrumentSummary,
  @Json(name = "next_occurrence_description") val nextOccurrenceDescription: String,
  val schedule: SavingsRecurringSchedule
)
