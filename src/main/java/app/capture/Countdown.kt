/*
 * Builds a countdown text stream from RxJava operators. A 500 ms interval is mapped to the
 * milliseconds left until an end date and cut off once that value is no longer positive. The
 * remaining values are then formatted into the text template. Countdown also carries the locale
 * and display flag that the mappers read.
 */
package app.capture

import datetime.Clock
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInterval
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap
import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnBackpressureDrop
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSwitchIfEmpty
import io.reactivex.rxjava3.internal.operators.flowable.FlowableTakeWhile
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class Countdown(
    val text: String,
    val clock: Clock,
    val locale: Locale,
    flags: Int
) {
    // "h:mm" format unless bit 0x10 of flags is set, then "h:mm:ss"
    val compact: Boolean = (flags and 0x10) == 0

    fun countdownTo(endTime: Date): FlowableMap<Long, String> {
        // Ticks start immediately and then repeat every 500 ms on the computation scheduler.
        val interval = FlowableInterval(0L, 500L, TimeUnit.MILLISECONDS, Schedulers.computation())
        val remainingTime = FlowableMap(FlowableOnBackpressureDrop(interval), RemainingTimeMapper(endTime, this))
        val timeLeft = FlowableTakeWhile(remainingTime, HasTimeLeftFilter(this))
        // If the end time has already passed, takeWhile completes empty, so a single 0 is emitted
        // and the text shows zero time.
        val finished = FlowableSwitchIfEmpty(timeLeft, Flowable.just(0L))
        return FlowableMap(finished, TimeLeftFormatter(this))
    }
}
