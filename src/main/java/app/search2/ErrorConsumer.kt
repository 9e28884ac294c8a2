/*
 * Rx error consumer that reports any thrown error as a failed search to the performance tracker,
 * under the search success rate metric.
 */
package app.search2

import app.analytics.search.SearchSuccessRateName
import app.performance.PerformanceTracker
import com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter
import io.reactivex.rxjava3.functions.Consumer

internal class ErrorConsumer<T>(private val presenter: UniversalSearchPresenter) : Consumer<Throwable> {
    override fun accept(result: Throwable) {
        presenter.performanceTracker.trackResult(
            SearchSuccessRateName.INSTANCE,
            PerformanceTracker.TrackingStatus.Error(result),
        )
    }
}
