package app.subjects

import analytics.page.AnalyticsPages
import io.reactivex.rxjava3.functions.Consumer
import telemetry.events.PrefetchActionErrorEvent

/**
 * A class that errors the subject and tracks the error onto gateway
 */
class TrackedSubjectOnErrorConsumer<T : Any>(private val target: TrackedCompletableAction<T>) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // The flag is cleared first, so the action already reads as restartable when tracking and
        // the subject run.
        target.subscribed = false
        target.trackingGateway.trackEventWithArea(PrefetchActionErrorEvent.INSTANCE, AnalyticsPages.platformArea, it)
        target.subject.onError(it)
    }
}
