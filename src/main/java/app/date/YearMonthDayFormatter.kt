/*
 * Masks typed digits into a growing YYYY/MM/DD string and parses complete eight-digit yyyyMMdd
 * input into a Date. format walks the digits once, using the builder length to decide whether a
 * digit belongs to the year, month or day. The first year digits pass through the injected
 * YearExpander unless the edit is a deletion. Afterwards the partial date is re-checked and its
 * last digit is dropped if the check fails, then slashes follow the year and month.
 */
package app.date

import datetime.isValidDate
import datetime.isValidDay
import datetime.isValidMonth
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class YearMonthDayFormatter(private val locale: Locale,
                            private val yearParser: YearExpander): BirthDateParser {

    override fun isValid(date: CharSequence?): Boolean {
        return parseDate(date) != null
    }

    override fun format(text: String?, backspaceAction: Boolean): String {
        val charSequence = text.toString()
        val formattedDate = StringBuilder()
        for (digit in charSequence.toCharArray()) {
            if (digit.isDigit()) {
                when (formattedDate.length) {
                    // If expansion produces more than one character, case 1 is skipped and later
                    // digits fill the remaining year positions.
                    0 -> {
                        if (!(backspaceAction)) {
                            formattedDate.append(yearParser.expandYear(digit.toString()))
                        } else {
                            formattedDate.append(digit)
                        }
                    }
                    // The lone stored digit is deleted and expanded together with this one, e.g.
                    // '2' then '0' becomes expandYear("20").
                    1 -> {
                        if (!backspaceAction) {
                            val year = formattedDate[0].toString()
                            formattedDate.deleteAt(0)
                            // Replace the single year digit with the expanded year
                            formattedDate.append(yearParser.expandYear("$year$digit"))
                        } else {
                            formattedDate.append(digit)
                        }
                    }
                    2, 3 -> formattedDate.append(digit)
                    4 -> if (!isValidMonth(digit.toString())) {
                        digit.toString().padStart(2, '0').forEach { formattedDate.append(it) }
                    } else {
                        formattedDate.append(digit)
                    }
                    // The second month digit is kept even when it is rejected, and the loop stops.
                    // The check below then removes that digit.
                    5 -> {
                        val isValidDate = isValidMonth("${formattedDate[4]}$digit")
                        formattedDate.append(digit)
                        if (!isValidDate) {
                            break
                        }
                    }
                    // The first day digit is checked with -1 as the month and padded when
                    // rejected, e.g. '5' becomes "05".
                    6 -> if (!isValidDay(-1, digit.toString())) {
                        digit.toString().padStart(2, '0').forEach { formattedDate.append(it) }
                    } else {
                        formattedDate.append(digit)
                    }
                    // Unlike the month, a rejected second day digit is never appended; the loop
                    // simply stops.
                    7 -> {
                        val month = formattedDate.substring(4, 6).toInt()
                        if (!isValidDay(month, "${formattedDate[6]}$digit")) {
                            break
                        }
                        formattedDate.append(digit)
                    }
                    else -> break
                }
            }
        }

        val textLength = formattedDate.length
        // With no day yet, the year and month are checked with day 1. The month is passed
        // zero-based.
        val validDate = if (textLength >= 4) {
            val year = formattedDate.substring(0, 4).toInt()
            if (textLength >= 6) {
                val  month = formattedDate.substring(4, 6).toInt() - 1
                if (textLength >= 8) {
                    val day = formattedDate.substring(6).toInt()
                    isValidDate(month, day, year)
                } else {
                    isValidDate(month, 1, year)
                }
            } else {
                true
            }
        } else {
            true
        }

        var length = formattedDate.length
        if (!validDate) {
            formattedDate.deleteAt(length - 1)
            length--
        }

        // The second insert is at 7 because the first slash has shifted the text. While deleting,
        // no slash is added directly after a complete year or month.
        if (length >= 4 && (!backspaceAction || length != 4)) {
            formattedDate.insert(4, '/')
            if (length >= 6 && (!backspaceAction || length != 6)) {
                formattedDate.insert(7, '/')
            }
        }

        return formattedDate.toString()
    }

    override fun toDate(date: CharSequence?): Date? = parseDate(date)

    override fun expandYear(year: String): String? {
        return yearParser.expandYear(year)
    }

    /**
     * Only exactly eight characters are tried. Strict parsing turns day 31 in a 30-day month into
     * a ParseException, which becomes null.
     */
    fun parseDate(date: CharSequence?): Date? {
        return try {
            when (date?.length) {
                8 -> SimpleDateFormat("yyyyMMdd", locale).let {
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
