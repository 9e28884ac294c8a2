/*
 * Masks typed digits into an MM/YY string and parses complete four-digit MMYY input into a Date.
 * format uses the builder length as the position and checks only the month; any two year digits
 * are accepted. parseDate reuses one SimpleDateFormat held in a field.
 */
package app.date

import datetime.isValidMonth
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MonthYearFormatter(locale: Locale) : DateParser<Date> {

    private val monthYearFormat = SimpleDateFormat("MMyy", locale)

    override fun isValid(date: CharSequence?): Boolean {
        return parseDate(date) != null
    }

    override fun format(text: String?, backspaceAction: Boolean): String {
        val charSequence = text.toString()
        val formattedDate = StringBuilder()
        for (digit in charSequence.toCharArray()) {
            if (digit.isDigit()) {
                when (formattedDate.length) {
                    // A rejected first month digit is padded, e.g. '7' becomes "07". A rejected
                    // two-digit month ends the loop instead.
                    0 -> {
                        if (!isValidMonth(digit.toString())) {
                            digit.toString().padStart(2, '0').forEach { formattedDate.append(it) }
                        } else {
                            formattedDate.append(digit)
                        }
                    }
                    1 -> {
                        if (!isValidMonth("${formattedDate[0]}$digit")) {
                            break
                        } else {
                            formattedDate.append(digit)
                        }
                    }
                    // Digits after the fourth are ignored.
                    2, 3 -> formattedDate.append(digit)
                    else -> break
                }
            }
        }

        val length = formattedDate.length
        // On backspace, the slash after exactly two digits is left out so it can be deleted.
        if (length >= 2 && (!backspaceAction || length != 2)) {
            formattedDate.insert(2, "/")
        }

        return formattedDate.toString()
    }

    fun parseDate(date: CharSequence?): Date? {
        // Length is checked before parsing. Non-lenient mode turns an impossible month into a
        // ParseException, which is returned as null.
        if (date?.length != 4) {
            return null
        }

        return try {
            monthYearFormat.run {
                isLenient = false
                parse(date.toString())
            }
        } catch (exception: ParseException) {
            null
        }
    }
}
