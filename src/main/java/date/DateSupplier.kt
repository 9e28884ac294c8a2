package date

import app.input2.LocaleProvider
import app.savings5.DependencyProvider
import app.savings5.Preconditions2
import app.savings5.Provider2
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Provides a fixed date, parsed with the resolved locale.
 */
class DateSupplier(val localeProvider: Provider2<LocaleProvider>) : DependencyProvider<Date> {

    override fun get(): Date {
        val localeResolver = localeProvider.get()
        // SimpleDateFormat uses the default time zone, so the returned instant depends on the
        // device's zone.
        val dateFormat = SimpleDateFormat(DATE_FORMAT, localeResolver.getLocale())
        // parse throws ParseException if DATE_STRING stops matching DATE_FORMAT, so change both
        // together.
        val date = dateFormat.parse(DATE_STRING)!!
        Preconditions2.checkNotNull(date)
        return date
    }

    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val DATE_STRING = "2025-11-25 20:27:48"
    }
}
