/*
 * Keeps the raw frequency string from JSON and maps it to an enum on each read of frequency, so
 * values the enum doesn't list become UNKNOWN instead of failing to parse.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class SavingsRecurringSchedule(
  @Json(name = "frequency") val _frequency: String,
  @Json(name = "nth_day") val nthDay: Int,
  val description: String,
) {
  enum class SavingsRecurringFrequency(val jsonValue: String) {
    ONCE("once"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    UNKNOWN("unknown");
  }

  val frequency: SavingsRecurringFrequency
    get() =
      SavingsRecurringFrequency.entries.firstOrNull {
        // Matching ignores case: "Weekly" gives WEEKLY.
        it.jsonValue == _frequency.lowercase(Locale.ROOT)
      }
        ?: SavingsRecurringFrequency.UNKNOWN
}
