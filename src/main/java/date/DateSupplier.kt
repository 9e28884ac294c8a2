/*
 * Supplies a Date parsed from one constant timestamp, using the injected provider's locale and the
 * default time zone, so each call returns an equal value.
 */
package date

import app.input2.LocaleProvider
import dagger.internal.Provider
import dagger.internal.Preconditions
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Provides a fixed date, parsed with the resolved locale.
 */
class DateSupplier(val localeProvider: Provider<LocaleProvider>) : Provider<Date> {

    override fun get(): Date {
        val localeResolver = localeProvider.get()
        val dateFormat = SimpleDateFormat(DATE_FORMAT, localeResolver.getLocale())
        // A mismatch between the pattern and the string would throw ParseException here.
        val date = dateFormat.parse(DATE_STRING)!!
        Preconditions.checkNotNull(date)
        return date
    }

    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val DATE_STRING = "2025-11-25 20:27:48"
    }
}
