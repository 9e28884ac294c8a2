package app.tracking.retry

import com.eldarix.network.models.PersistentTrackingEvent
import io.reactivex.rxjava3.functions.Predicate

/**
 * Drops events whose shouldGiveUp is true at the current clock time.
 */
internal class RetryableEventFilter(
    @JvmField val trackingContext: TrackingRetryContext
) : Predicate<PersistentTrackingEvent> {

    override fun test(it: PersistentTrackingEvent): Boolean {

        // keep only events that should not be given up on yet
        return !it.shouldGiveUp(trackingContext.clock)
    }
}
