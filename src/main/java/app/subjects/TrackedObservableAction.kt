/*
 * Base class for warm-up actions that stream the home feed into an AsyncSubject. invoke builds the
 * feed observable through subscribe and relays its events into the subject, which holds only the
 * final value once complete. The subscribed flag marks an active fetch, and both invalidate and
 * errors clear it.
 */
package app.subjects

import analytics.CombinedAnalyticsTracker
import app.home.factory.PrefetchHomePageUseCase
import app.homefeed.state.IAHomeFeedDataStateModel as HomeFeedDataStateModel
import app.notifications.api.HomeFeedCacheOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.AsyncSubject

abstract class TrackedObservableAction<in T, V : Any, D> (val trackingGateway: CombinedAnalyticsTracker) : WarmUpAction<T> {
    var subscribed: Boolean = false
    var subject: AsyncSubject<V> = AsyncSubject.create()

    /**
     * Resets the subject and builds the home feed observable for [path],
     * subscribed on the io scheduler.
     */
    @Suppress("UNCHECKED_CAST")
    fun subscribe(path: T, dependencies: HomeFeedDataStateModel) : Observable<V> {

        // Creates a fresh subject on each call, because a terminated AsyncSubject cannot emit
        // again.
        subject = AsyncSubject.create()
        subscribed = true

        // The concrete action must be a PrefetchHomePageUseCase, or this cast throws.
        val useCase = this as PrefetchHomePageUseCase
        return useCase
            .iaHomeFeedUseCaseV2Impl.observeState(path as HomeFeedCacheOwner, dependencies, true)
            .subscribeOn(useCase.ioScheduler) as Observable<V>
    }


    override fun invalidate() {
        subscribed = false
    }

    override operator fun invoke(path: T) : Disposable {

        path as HomeFeedCacheOwner

        // Uses the default data state model, and completion leaves subscribed set.
        return subscribe(path, HomeFeedDataStateModel.DEFAULT).subscribeBy(
            onError = {
                subscribed = false
                subject.onError(it)
            },
            onComplete = subject::onComplete,
            onNext = subject::onNext,
        )
    }
}
