/*
 * Dagger factory that picks the date parser from the configured date format. The configuration and
 * both candidate parsers are resolved on every get() call, and one of the parsers is returned as
 * Any.
 */
package app.dateformat

import dagger.internal.Factory
import app.di.providers.CopiesSuperappOrLocaleYearFactory
import app.di2.LocaleResolverRegionProvider
import formatting.TextConfiguration

class DateParserProvider(
    module: DateParsingModule,
    private val configurationProvider: LocaleResolverRegionProvider,
    private val monthDayYearParserProvider: CopiesSuperappOrLocaleYearFactory,
    private val yearMonthDayParserProvider: YearMonthDayParserProvider
) : Factory<Any> {

    override fun get(): Any {
        val configuration = configurationProvider.get()
        val monthDayYearParser = monthDayYearParserProvider.get()
        val yearMonthDayParser = yearMonthDayParserProvider.get()
        // Only the exact pattern "MM-dd-yyyy" picks the month-day-year parser; any other value,
        // such as "dd-MM-yyyy", yields the year-month-day one. A configuration that is not a
        // TextConfiguration throws ClassCastException here.
        return if ((configuration as TextConfiguration).dateFormat != "MM-dd-yyyy") yearMonthDayParser
        else monthDayYearParser
    }
}
