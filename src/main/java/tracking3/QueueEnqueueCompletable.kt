/*
 * Completable source that appends its one tracking event to the queue each time it is subscribed,
 * then completes unless the subscriber has disposed.
 */
package tracking3

import com.eldarix.network.models.PersistentTrackingEvent
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

class QueueEnqueueCompletable(
    private val requestQueueProvider: TrackingQueueManager<PersistentTrackingEvent>,
    private val trackingEvent: PersistentTrackingEvent?
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        requestQueueProvider.queue.add(trackingEvent)
        if (!emitter.isDisposed) {
            emitter.onComplete()
        }
    }
}
