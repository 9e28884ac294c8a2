/*
 * Dagger factory that resolves a locale and a year expander on each get() call and combines them
 * into a new YearMonthDayFormatter, so no instance is shared between calls.
 */
package app.dateformat

import dagger.internal.Factory
import dagger.internal.Provider
import app.date.YearExpander
import app.date.YearMonthDayFormatter
import java.util.Locale

class YearMonthDayParserProvider(
    module: DateParsingModule,
    private val localeProvider: javax.inject.Provider<Locale>,
    private val yearParserProvider: Provider<YearExpander>
) : Factory<YearMonthDayFormatter> {

    override fun get(): YearMonthDayFormatter {
        val locale = localeProvider.get()
        val yearParser = yearParserProvider.get()
        return YearMonthDayFormatter(locale, yearParser)
    }
}
