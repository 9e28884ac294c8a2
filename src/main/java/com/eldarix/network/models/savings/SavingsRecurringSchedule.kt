/*
 * Holds a recurring deposit's timing rule, storing frequency as the raw JSON string and deriving a
 * typed enum from it.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Locale

@JsonClass(generateAdapter = true)
data class SavingsRecurringSchedule(
  @Json(name = "frequency") val _frequency: String,
  @Json(name = "nth_day") val nthDay: Int,
  val description: String
) {
  /**
   * Recomputed on each access; matching ignores case, so "Weekly" maps to WEEKLY while "daily"
   * falls to UNKNOWN.
   */
  val frequency: SavingsRecurringFrequency
    get() = SavingsRecurringFrequency.values().firstOrNull { it.jsonValue == _frequency.lowercase(Locale.ROOT) }
      ?: SavingsRecurringFrequency.UNKNOWN

  enum class SavingsRecurringFrequency(val jsonValue: String) {
    ONCE("once"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    UNKNOWN("unknown")
  }
}
