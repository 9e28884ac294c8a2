package app.date

import java.util.Date

/** A full day-month-year date parser whose short years are expanded. */
interface BirthDateParser : DateParser<Date>, YearExpander {
    fun toDate(date: CharSequence?): Date?

    fun parse(date: CharSequence?): Date? = toDate(date)
}
