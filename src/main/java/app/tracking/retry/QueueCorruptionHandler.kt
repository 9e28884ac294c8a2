/*
 * Handles an error from the tracking queue by reporting a TRACKING_FILE_CORRUPTED event that
 * carries the error. It then clears the queue and ends the stream without emitting any events.
 */
package app.tracking.retry

import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import com.eldarix.network.models.PersistentTrackingEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import tracking3.QueueClearCompletable

internal class QueueCorruptionHandler(
    @JvmField val trackingContext: TrackingRetryContext
) : Function<Throwable, Observable<PersistentTrackingEvent>> {

    override fun apply(error: Throwable): Observable<PersistentTrackingEvent> {

        // report that the queue file is corrupted
        trackingContext.trackingGateway.trackEventWithAreaDefaults(
            AnalyticsEvent2.TRACKING_FILE_CORRUPTED,
            AnalyticsPages.platformArea,
            error
        )

        // clear the queue and complete without emitting any event
        val queue = trackingContext.queue
        // The clear runs on the queue's own scheduler. andThen makes downstream see completion
        // only once the clear has finished, so no events from the cleared queue are emitted.
        return CompletableCreate(QueueClearCompletable(queue))
            .subscribeOn(queue.scheduler)
            .andThen(Observable.empty())
    }
}
