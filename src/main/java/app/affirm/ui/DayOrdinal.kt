/*
 * Turns a day of the month into localized ordinal text: formatOrdinalDay picks a template string
 * and fills it with the suffixed number from addOrdinalSuffix.
 */
package app.affirm.ui

import android.content.Context
import app.resources.savings.StringIds

fun formatOrdinalDay(day: Int, context: Context): String {
    // Days after the 28th use the "last day" wording
    val textRes =
        if (day > 28)
            StringIds.savings_date_ordinal_last_day_text
        else
            StringIds.savings_date_ordinal_text
    return context.getString(textRes).format(addOrdinalSuffix(day))
}

fun addOrdinalSuffix(day: Int): String {
    // Values ending in 11, 12 or 13 take "th"; otherwise the last digit decides, so 22 gives
    // "22nd" and 13 gives "13th".
    val suffix =
        if (day % 100 in 11..13) {
            "th"
        } else {
            when (day % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }
    return "$day$suffix"
}
