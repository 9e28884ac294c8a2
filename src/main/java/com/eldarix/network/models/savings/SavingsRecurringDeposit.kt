/*
 * Describes one recurring savings deposit; Moshi generates its adapter, and @Json maps the
 * snake_case keys created_at and next_occurrence_description onto these properties.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Date

@JsonClass(generateAdapter = true)
data class SavingsRecurringDeposit(
  val id: String,
  @Json(name = "created_at") val createdAt: Date,
  val amount: Int,
  val instrument: InstrumentSummary,
  @Json(name = "next_occurrence_description") val nextOccurrenceDescription: String,
  val schedule: SavingsRecurringSchedule
)
