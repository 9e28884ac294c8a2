/*
 * Turns the distance between two dates into a localized plural string such as minutes, hours or
 * days left or ago. It orders the pair so elapsed is never negative, picks a string id and count
 * by the first matching band, and passes the count as both the plural quantity and the format
 * argument.
 */
package app.time

import android.app.Application
import datetime.daysToMillis
import datetime.hoursToMillis
import datetime.minutesToMillis
import datetime.plusDays
import datetime.startOfDay
import java.util.Date

class RelativeTimeFormatter2(private val application: Application) : RelativeTimeFormatter {
  override fun format(
    now: Date,
    dateToCompare: Date
  ): String {
    val res = application.resources
    val week = daysToMillis(7)
    val day = daysToMillis(1)
    val inFuture = dateToCompare > now
    val (start, end) = if (inFuture) {
      now to dateToCompare
    } else {
      dateToCompare to now
    }
    val elapsed = end.time - start.time
    val result: Pair<Int, Number> = when {
      elapsed <= 59 * 1000L -> {
        (if (inFuture) DurationStrings.minutes_left_word else DurationStrings.minutes_ago_word) to 1
      }
      elapsed <= minutesToMillis(59) -> {
        val amount = if (inFuture) DurationStrings.minutes_left else DurationStrings.minutes_ago
        amount to elapsed.floorDiv(minutesToMillis(1))
      }
      // Checked before the hours band, so a pair passing this calendar-day test reports the day
      // word with 1 even when the dates are under 24 hours apart.
      start.plusDays(1).startOfDay() == end.startOfDay() -> {
        (if (inFuture) DurationStrings.days_left_word else DurationStrings.days_ago_word) to 1
      }
      elapsed < hoursToMillis(24) -> {
        val qId = if (inFuture) DurationStrings.hours_left else DurationStrings.hours_ago
        qId to elapsed.floorDiv(hoursToMillis(1))
      }
      elapsed >= day && elapsed < daysToMillis(7) -> {
        val qId = if (inFuture) DurationStrings.days_left else DurationStrings.days_ago
        qId to elapsed.floorDiv(day)
      }
      elapsed >= week && elapsed < daysToMillis(7) * 4 -> {
        // Between one and four weeks: count whole weeks.
        DurationStrings.weeks_ago to elapsed.floorDiv(week)
      }
      else -> {
        // Past 28 days the count is whole 28-day blocks: 60 days elapsed gives 2.
        DurationStrings.months_ago to elapsed.floorDiv(daysToMillis(7) * 4)
      }
    }
    val (qId, value) = result
    return res.getQuantityString(qId, value.toInt(), value.toInt())
  }
}
