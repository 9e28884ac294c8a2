/*
 * Holds four non-nullable Int totals mapped from snake_case JSON keys; because none is nullable,
 * the adapter rejects any absent or null key.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextPaymentTotals(
  @Json(name = "past_due_total")
  val pastDueTotal: Int,
  @Json(name = "due_this_week_total")
  val dueThisWeekTotal: Int,
  @Json(name = "due_next_week_total")
  val dueNextWeekTotal: Int,
  @Json(name = "coming_later_total")
  val comingLaterTotal: Int,
)
