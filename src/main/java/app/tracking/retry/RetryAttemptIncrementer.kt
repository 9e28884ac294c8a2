/*
 * Turns a failed upload of one tracking event into a re-enqueue: the event, with its attempt count
 * raised by attemptIncr using the shared clock, goes back into the queue.
 */
package app.tracking.retry

import com.eldarix.network.models.PersistentTrackingEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import tracking3.QueueEnqueueCompletable

internal class RetryAttemptIncrementer(
    @JvmField val trackingContext: TrackingRetryContext,
    @JvmField val event: PersistentTrackingEvent
) : Function<Throwable, Completable> {

    override fun apply(error: Throwable): Completable {
        val queue = trackingContext.queue
        // increment the attempt counter of the event and enqueue it again
        val retriedEvent = event.attemptIncr(trackingContext.clock)
        // The original error is not passed on. If the enqueue succeeds, the Completable returned
        // by EventUploader completes normally, and an enqueue failure is what surfaces instead.
        return CompletableCreate(QueueEnqueueCompletable(queue, retriedEvent))
            .subscribeOn(queue.scheduler)
    }
}
