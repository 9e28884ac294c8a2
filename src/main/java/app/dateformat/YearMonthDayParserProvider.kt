package app.dateformat

import Ou.d_2
import Ou.h_2
import app.date.YearExpander
import app.date.YearMonthDayFormatter
import java.util.Locale

class YearMonthDayParserProvider(
    module: DateParsingModule,
    private val localeProvider: xw.a_2<Locale>,
    private val yearParserProvider: h_2<YearExpander>
) : d_2<YearMonthDayFormatter> {

    /**
     * Builds a new formatter per call from the locale and year expander current at that moment.
     */
    override fun get(): YearMonthDayFormatter {
        val locale = localeProvider.get()
        val yearParser = yearParserProvider.get()
        return YearMonthDayFormatter(locale, yearParser)
    }
}
