/*
 * Every property is non-null, so a null or absent key fails parsing; @Json maps created_at and
 * next_occurrence_description.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RecurringDeposit(
  val id: String,
  @Json(name = "created_at") val createdAt: Date,
  @Json(name = "next_occurrence_description") val nextOccurrenceDescription: String,
  val instrument: InstrumentWithUITitle,
  val amount: Int,
  val schedule: RecurringSchedule
)
