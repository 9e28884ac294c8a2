/*
 * Wraps a fixed Date as a function that formats it with any given SimpleDateFormat.
 */
package app.textinput

import java.text.SimpleDateFormat
import java.util.Date

internal class DateFormatFunction(private val date: Date) : (SimpleDateFormat) -> String {
        override fun invoke(format: SimpleDateFormat): String {
            return format.format(date)
        }

}
