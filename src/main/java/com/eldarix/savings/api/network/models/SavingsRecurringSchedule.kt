package com.eldarix.savings.api.network.models

import Eu.q_2
import Eu.s_2
import java.util.Locale

@s_2(generateAdapter = true)
data class SavingsRecurringSchedule(
  @q_2(name = "frequency") val _frequency: String,
  @q_2(name = "nth_day") val nthDay: Int,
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
        // Matching ignores case under Locale.ROOT, so "Weekly" gives WEEKLY. An unlisted value
        // such as "daily" gives UNKNOWN rather than failing.
        it.jsonValue == _frequency.lowercase(Locale.ROOT)
      }
        ?: SavingsRecurringFrequency.UNKNOWN
}
