package datetime

import java.util.Date

/**
 * The app's source of the current time, injected where code reads "now" so that it can be
 * replaced; this one reads the system's wall clock.
 */
open class Clock {

    /** The current moment. */
    open fun now(): Date = Date(currentMillis())

    /** The current moment, as milliseconds since the epoch. */
    open fun currentMillis(): Long = System.currentTimeMillis()

    fun nowDate(): Date = now()

    /** Whole days from [from] to [to], as [Date.daysBetween] counts them. */
    fun daysBetween(from: Date, to: Date): Int = from.daysBetween(to)
}
