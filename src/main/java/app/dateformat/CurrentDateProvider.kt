package app.dateformat

import Ou.d_2
import app.date.TwoDigitYearExpander
import datetime.Clock
import java.util.Date

class CurrentDateProvider(
    module: DateParsingModule,
    private val clockProvider: xw.a_2<Clock>
) : d_2<TwoDigitYearExpander> {

    override fun get(): TwoDigitYearExpander {
        clockProvider.get()
        // The reference date is the system time at the moment of this call.
        return TwoDigitYearExpander(
            Date()
        )
    }
}
