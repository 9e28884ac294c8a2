/*
 * Acts as the error callback for a home-page prefetch stream. It records a warm-up error event
 * against the platform area, then forwards the same throwable to the use case's subject.
 */
package app.subjects

import analytics.page.AnalyticsPages
import app.home.factory.PrefetchHomePageUseCase
import io.reactivex.rxjava3.functions.Consumer
import telemetry.events.WarmUpActionErrorEvent

class SubjectOnErrorConsumer<T>(
    private val target: PrefetchHomePageUseCase,
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        target.trackingGateway.trackEventWithArea(WarmUpActionErrorEvent.INSTANCE, AnalyticsPages.platformArea, it)
        target.subject.onError(it)
    }
}
