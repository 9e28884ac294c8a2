package app.tracking.retry

import com.eldarix.network.models.PersistentTrackingEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

internal class EventUploader(
    @JvmField val trackingContext: TrackingRetryContext
) : Function<PersistentTrackingEvent, Completable> {

    /**
     * Completes after a successful post or after the event is re-enqueued, so one failed upload
     * does not stop the stream.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(event: PersistentTrackingEvent): Completable {

        return trackingContext.trackingService
            // post event with persisted event data
            .postEvent(trackingContext.collectV1Endpoint, event.data as Map<String, Any>)

            // always subscribe on the same scheduler regardless of calling thread
            .subscribeOn(Schedulers.io())

            // on failure, re-enqueue the event with an incremented attempt count
            .onErrorResumeNext(RetryAttemptIncrementer(trackingContext, event))
    }
}
