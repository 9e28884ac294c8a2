package app.subjects

import analytics.CombinedAnalyticsTracker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.AsyncSubject

abstract class TrackedCompletableAction<V : Any>(val trackingGateway: CombinedAnalyticsTracker) : PrefetchAction {
    var subscribed: Boolean = false
    var subject: AsyncSubject<V> = AsyncSubject.create()

    abstract fun createObservable(): Observable<V>

    protected fun buildObservable() : Observable<V> {

        return createObservable()
            .doOnNext(
                TrackedSubjectOnNextConsumer(this)
            )
            .doOnError(TrackedSubjectOnErrorConsumer(this))
            .doOnComplete { subject.onComplete() }
    }


    override fun invalidate() {
        subscribed = false
    }

    override operator fun invoke() : Completable {
        subscribed = true
        // Replaced on every invoke, because a terminated AsyncSubject cannot emit again. A fetch
        // outside the prefetch (observeStatus' forced one, a Single that stops at the first value)
        // keeps the shared subject, which it would never complete.
        subject = AsyncSubject.create()
        // Values reach only the subject; the returned Completable signals just completion or
        // error.
        return buildObservable().ignoreElements()
    }
}
