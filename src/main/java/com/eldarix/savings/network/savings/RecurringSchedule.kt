/*
 * Describes a repeating schedule by weekly or monthly frequency, an nth_day integer and a
 * description.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurringSchedule(
  val frequency: Frequency,
  @Json(name = "nth_day") val nthDay: Int,
  val description: String,
) {
  enum class Frequency {
    weekly,
    monthly,
  }
}
