/*
 * Date helpers for fixed millisecond offsets, Calendar-based day and month boundaries, and checks
 * on month and day input typed one digit at a time. The Calendar helpers use the default time zone
 * and locale.
 */
@file:JvmName("DateUtilsKt")

package datetime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * The chain turns into Long in minutesToMillis, so daysToMillis(2) = 2 * 24 * 3600000 = 172800000
 * without Int overflow.
 */
fun daysToMillis(days: Int) = days * hoursToMillis(24)

fun hoursToMillis(hours: Int) = hours * minutesToMillis(60)

fun minutesToMillis(minutes: Int) = minutes * 1000L * 60

/**
 * These add fixed milliseconds, so across a daylight-saving change the wall-clock time can shift
 * by an hour.
 */
fun Date.plusDays(days: Int) = Date(this.time + daysToMillis(days))

fun Date.plusHours(hours: Int) = Date(this.time + hoursToMillis(hours))

fun Date.plusMinutes(minutes: Int) = Date(this.time + minutesToMillis(minutes))

fun Date.minusOneMonth(): Date {
  val cal = Calendar.getInstance()
  cal.time = this
  // The lenient Calendar rolls January back to December of the prior year, and turns March 31 into
  // March 3 in a non-leap year.
  cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - 1)
  return cal.time
}

fun Date.daysBetween(day2: Date): Int {
  // The result is negative when day2 is earlier, and 36 hours apart gives 1.5, which rounds to 2.
  return ((day2.time - this.time) / daysToMillis(1).toFloat()).roundToInt()
}

fun Date.formatDate(format: String, locale: Locale): String {
  return SimpleDateFormat(format, locale).format(this)
}

fun Date.startOfDay(): Date {
  val calendar = Calendar.getInstance()
  calendar.time = this
  calendar[Calendar.HOUR_OF_DAY] = 0
  calendar[Calendar.MINUTE] = 0
  calendar[Calendar.SECOND] = 0
  calendar[Calendar.MILLISECOND] = 0
  return calendar.time
}

fun Date.startOfMonth(): Date {
  val calendar = Calendar.getInstance()
  calendar.time = startOfDay()
  calendar.set(Calendar.DAY_OF_MONTH, 1)
  return calendar.time
}

fun Date.isSameDay(date: Date): Boolean {
  val calendar1 = Calendar.getInstance()
  calendar1.time = this
  val calendar2 = Calendar.getInstance()
  calendar2.time = date
  // The result depends on the default time zone, since that sets which calendar day each instant
  // falls on.
  return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
          calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
}

fun isValidDate(month: Int, day: Int, year: Int): Boolean {
  val cal = Calendar.getInstance()
  // Month is zero-based here: out-of-range values roll over, so (1, 30, 2023) becomes March 2 and
  // the check fails.
  cal.set(year, month, day)
  return (
    (
      (cal.get(Calendar.MONTH) == month) &&
        (cal.get(Calendar.DAY_OF_MONTH) == day)
      ) && (cal.get(Calendar.YEAR) == year)
    )
}

// A single digit is accepted only when it can start a valid two-digit month
fun isValidMonth(month: String): Boolean {
  return (
    when (month.length) {
      1 -> (month.toInt() < 2)
      else -> (1 <= month.toInt()) && (month.toInt() < 13)
    }
    )
}

// A single digit is accepted only when it can start a valid two-digit day
fun isValidDay(month: Int, dayofMonth: String): Boolean {
  return (
    when (month) {
      // February is month 2 here, and its two-digit days pass from 1 to 29 in any year.
      2 -> when (dayofMonth.length) {
        1 -> (dayofMonth.toInt() <= 2)
        else -> (1 <= dayofMonth.toInt()) && (dayofMonth.toInt() < 30)
      }
      else -> when (dayofMonth.length) {
        1 -> (dayofMonth.toInt() <= 3)
        else -> (1 <= dayofMonth.toInt()) && (dayofMonth.toInt() < 32)
      }
    }
    )
}

val UTC: TimeZone = TimeZone.getTimeZone("UTC")
