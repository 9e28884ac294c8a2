/*
 * Describes a recurring savings deposit; only created_at and next_occurrence_description differ
 * from the property names, and parsing createdAt needs a Date adapter registered with Moshi.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SavingsRecurringDeposit (
  val id: String,
  @Json(name = "created_at") val createdAt: Date,
  val amount: Int,
  val instrument: InstrumentSummary,
  @Json(name = "next_occurrence_description") val nextOccurrenceDescription: String,
  val schedule: SavingsRecurringSchedule
)
