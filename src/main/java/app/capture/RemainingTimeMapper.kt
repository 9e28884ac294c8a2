/*
 * Maps each tick to the milliseconds from now until the end date, ignoring the tick value; the
 * result turns negative once the end date has passed.
 */
package app.capture

import io.reactivex.rxjava3.functions.Function
import java.util.Date

class RemainingTimeMapper(private val endTime: Date, private val timer: Countdown) : Function<Long, Long> {
    override fun apply(aLong: Long): Long {
        return endTime.time - Date().time
    }
}
