/*
 * Loads the home feed state through the tracked observable base class and mirrors its emissions
 * into a shared subject. Later observers can then reuse a run already in progress. invalidate
 * resets the subscribed flag so that the next observe starts a fresh subscription.
 */
package app.home.factory

import analytics.CombinedAnalyticsTracker
import app.homefeed.state.IAHomeFeedDataStateModel as HomeFeedDataStateModel
import app.lazy.Invalidatable
import app.notifications.api.HomeFeedCacheOwner
import app.subjects.SubjectOnErrorConsumer
import app.subjects.SubjectOnNextConsumer
import app.subjects.TrackedObservableAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class PrefetchHomePageUseCase(
    internal val ioScheduler: Scheduler,
    internal val iaHomeFeedUseCaseV2Impl: ShopHomeStore,
    trackingGateway: CombinedAnalyticsTracker,
) : TrackedObservableAction<HomeFeedCacheOwner, HomeFeedDataStateModel, HomeFeedDataStateModel>(
    trackingGateway
), Invalidatable {
    /**
     * Starts a new subscription if it is forced, if nothing is subscribed, or if the initial state
     * is not DEFAULT. Otherwise it returns the existing subject. Example: forceNewSubscription
     * false, subscribed true and a DEFAULT initial state return the subject without a new request.
     */
    fun observe(
        path: HomeFeedCacheOwner,
        initialStateModel: HomeFeedDataStateModel,
        forceNewSubscription: Boolean
    ): Observable<HomeFeedDataStateModel> {
        // if it's not default pretty sure it's already been collected
        val hasNeverBeenRun = HomeFeedDataStateModel.DEFAULT == initialStateModel

        return when {
            // Each value and error on the new stream is handed to the subject consumers bound to
            // this use case, and completion completes the subject. Observers of the subject
            // therefore see the same events.
            forceNewSubscription || !subscribed || !hasNeverBeenRun -> subscribe(
                path,
                initialStateModel
            ).doOnNext(SubjectOnNextConsumer(this))
                .doOnComplete { subject.onComplete() }
                .doOnError(SubjectOnErrorConsumer<HomeFeedDataStateModel>(this))
            else -> subject
        }
    }

    override fun invalidate() {
        subscribed = false
    }
}
