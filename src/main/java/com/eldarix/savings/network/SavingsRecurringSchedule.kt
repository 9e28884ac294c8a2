/*
 * Models a recurring deposit schedule parsed from JSON, keeping frequency as its raw string, with
 * an enum pairing frequency values to their wire strings.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsRecurringSchedule(
  @Json(name = "frequency") val _frequency: String,
  @Json(name = "nth_day") val nthDay: Int,
  val description: String
) {

  enum class Frequency(val jsonValue: String) {
    ONCE("once"),

    WEEKLY("weekly"),

    MONTHLY("monthly"),

    UNKNOWN("unknown")
  }
}
