package app.capture

import io.reactivex.rxjava3.functions.Predicate

// For RxJava // Predicate filter for a flow of remaining milliseconds.
class HasTimeLeftFilter(private val timer: Countdown) : Predicate<Long> {
    override fun test(remainingTime: Long): Boolean {
        // Zero counts as finished, so the first non-positive value ends the stream.
        return remainingTime > 0
    }
}
