/*
 * Completable source that empties the whole tracking queue on subscribe, then completes unless the
 * subscriber has already disposed.
 */
package tracking3

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

class QueueClearCompletable(private val requestQueueProvider: TrackingQueueManager<*>) :
    CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        requestQueueProvider.queue.clear()
        if (!emitter.isDisposed) {
            emitter.onComplete()
        }
    }
}
