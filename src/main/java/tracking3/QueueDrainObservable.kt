/*
 * Observable source that takes up to 20 events from the head of the tracking queue, emits each in
 * order, then completes. With 35 queued, it emits 20 and leaves 15. If disposal comes between
 * removing an item and emitting it, that item is dropped.
 */
package tracking3

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

private const val MAX_DRAIN_COUNT = 20

class QueueDrainObservable<T : Any>(private val requestQueueProvider: TrackingQueueManager<T>) :
    ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {
        val numberToDrain: Int = minOf(
            MAX_DRAIN_COUNT,
            requestQueueProvider.queue.size()
        )
        for (i in 1..numberToDrain) {
            if (emitter.isDisposed) break
            val next: T? = requestQueueProvider.queue.peek()
            if (next != null) {
                requestQueueProvider.queue.remove()
            }
            if (next != null && !emitter.isDisposed) {
                emitter.onNext(next)
            }
        }
        if (!emitter.isDisposed) {
            emitter.onComplete()
        }
    }
}
