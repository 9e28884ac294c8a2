package app.date

import java.util.Calendar
import java.util.Date

/**
 * Turns one- or two-digit years into four-digit ones. The cut-off between "19" and "20" is set
 * once, from the year of the given date.
 */
class TwoDigitYearExpander(currentDate: Date?): YearExpander {

    private val windowStart: Int

    init {
        val currentDateCalendar = Calendar.getInstance().apply { time = currentDate }
        // A given year of 2024 gives 1924. Two-digit "23" (1923 < 1924) becomes "2023", and "30"
        // (1930 ≥ 1924) becomes "1930".
        windowStart = currentDateCalendar[Calendar.YEAR] - 100
    }

    /**
     * Prefixes a one- or two-digit year with "19" or "20", depending on whether it falls
     * before the year 100 years ahead of the current date.
     *
     * Three- and four-digit years are returned unchanged, longer input yields null.
     *
     * @param year - a string containing numbers
     */
    override fun expandYear(year: String): String? {
        // Runs before the length check, so non-numeric input throws instead of returning null.
        val parsedYear = year.toInt()
        return when (year.length) {
            1 ->
                when (parsedYear) {
                    // "1" and "2" may be the start of "19.." or "20..", so they are left alone.
                    1, 2 -> year
                    else -> "${if (parsedYear * 10 + 1900 < windowStart) 20 else 19}$year"
                }
            2 ->
                when (parsedYear) {
                    19, 20 -> year
                    else -> "${if (parsedYear + 1900 < windowStart) 20 else 19}$year"
                }
            3, 4 -> year
            else -> null
        }
    }
}
