/*
 * Dagger factory that builds a new TwoDigitYearExpander on each get() call, anchored on the system
 * time at that moment rather than on the injected clock.
 */
package app.dateformat

import dagger.internal.Factory
import app.date.TwoDigitYearExpander
import datetime.Clock
import java.util.Date

class CurrentDateProvider(
    module: DateParsingModule,
    private val clockProvider: javax.inject.Provider<Clock>
) : Factory<TwoDigitYearExpander> {

    override fun get(): TwoDigitYearExpander {
        clockProvider.get()
        return TwoDigitYearExpander(
            Date()
        )
    }
}
