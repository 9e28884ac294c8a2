/*
 * Masks typed digits into a growing MM/DD/YYYY string and parses complete eight-digit MMDDYYYY
 * input into a Date. format walks the digits once and uses the builder's current length as the
 * position, so each digit is checked as month, day or year according to how much has already been
 * accepted. Year digits pass through the injected YearExpander unless the edit is a deletion. The
 * partial date is then re-checked, its last digit is dropped if the check fails, and slashes are
 * inserted. isValid and toDate both rely on parseDate.
 */
package app.date

import datetime.isValidDate
import datetime.isValidDay
import datetime.isValidMonth
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats and parses dates entered as 8 digits in month, day, year order: "MMDDYYYY".
 */
class MonthDayYearFormatter(private val locale: Locale,
                            private val yearParser: YearExpander): BirthDateParser {

    /**
     * True only when parseDate returns a Date, so the input must be the eight digits without
     * slashes, not the formatted text.
     */
    override fun isValid(date: CharSequence?): Boolean {
        return parseDate(date) != null
    }

    /**
     * Non-digits, including slashes from an earlier pass, are skipped, so already formatted text
     * can be passed in again.
     */
    override fun format(text: String?, backspaceAction: Boolean): String {
        val charSequence = text.toString()
        val formattedDate = StringBuilder()
        for (digit in charSequence.toCharArray()) {
            if (digit.isDigit()) {
                when (formattedDate.length) {
                    // A first digit that isValidMonth rejects is zero-padded, e.g. '4' becomes
                    // "04". The length then jumps to 2, so the next digit starts the day.
                    0 -> {
                        if (!isValidMonth(digit.toString())) {
                            digit.toString().padStart(2, '0').forEach { formattedDate.append(it) }
                        } else {
                            formattedDate.append(digit)
                        }
                    }
                    1 -> {
                        if (!isValidMonth("${formattedDate[0]}$digit")) {
                            // A rejected two-digit month ends the loop, which drops this digit and
                            // every later one.
                            break
                        }
                        else {
                            formattedDate.append(digit)
                        }
                    }
                    2 -> {
                        val month = formattedDate.substring(0, 2).toInt()
                        if (!isValidDay(month, digit.toString())) {
                            digit.toString().padStart(2, '0').forEach { formattedDate.append(it) }
                        } else {
                            formattedDate.append(digit)
                        }
                    }
                    // The second day digit is kept even when the day is rejected. The loop then
                    // stops, and the date check below removes that digit.
                    3 -> {
                        val month = formattedDate.substring(0, 2).toInt()
                        val dayIsValid = isValidDay(month, "${formattedDate[2]}${digit}")
                        formattedDate.append(digit)

                        if (!dayIsValid) {
                            break
                        }
                    }
                    4 -> {
                        if (!(backspaceAction)) {
                            formattedDate.append(yearParser.expandYear(digit.toString()))
                        } else {
                            formattedDate.append(digit)
                        }
                    }
                    // Reached only when the expander kept the first year digit as one character.
                    // That digit is removed and the pair is expanded together, e.g. '1' then '9'
                    // becomes expandYear("19").
                    5 -> {
                        if (!backspaceAction) {
                            val year = formattedDate[4].toString()
                            formattedDate.deleteAt(4)
                            // Replace the single year digit with the expanded year
                            formattedDate.append(yearParser.expandYear("$year$digit"))
                        } else {
                            formattedDate.append(digit)
                        }
                    }
                    6, 7 -> formattedDate.append(digit)
                    else -> break
                }
            }
        }

        val textLength = formattedDate.length
        // Until the year is complete, month and day are checked against 2000, a leap year, so a 29
        // February is not refused early. The month is passed zero-based.
        val dateIsValid = if (textLength >= 2) {
            val month = formattedDate.substring(0, 2).toInt() - 1
            if (textLength >= 4) {
                val day = formattedDate.substring(2, 4).toInt()
                if (textLength >= 8) {
                    val year = formattedDate.substring(4).toInt()
                    isValidDate(month, day, year)
                } else {
                    isValidDate(month, day, 2000)
                }
            } else {
                true
            }
        } else {
            true
        }

        var length = formattedDate.length
        if (!dateIsValid) {
            formattedDate.deleteAt(length - 1)
            length--
        }

        // While deleting, no slash is added directly after a complete month or day, so the user
        // can backspace past it. The second insert uses index 5 because the first slash has
        // shifted the text.
        if (length >= 2 && (!backspaceAction || length != 2)) {
            formattedDate.insert(2, '/')
            if (length >= 4 && (!backspaceAction || length != 4)) {
                formattedDate.insert(5, '/')
            }
        }

        return formattedDate.toString()
    }

    override fun toDate(date: CharSequence?): Date? = parseDate(date)

    override fun expandYear(year: String): String? {
        return yearParser.expandYear(year)
    }

    /**
     * Only exactly eight characters are tried. With leniency off, an impossible field such as
     * month 13 makes parse throw, and that is returned as null.
     */
    fun parseDate(date: CharSequence?): Date? {
        return try {
            when (date?.length) {
                8 -> SimpleDateFormat("MMddyyy", locale).let {
                    it.isLenient = false
                    it.parse(date.toString())
                }
                else-> null
            }
        } catch (exception: ParseException) {
            null
        }
    }
}
