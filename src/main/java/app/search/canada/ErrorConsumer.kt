package app.search.canada

import app.performance.PerformanceTracker
import com.eldarix.search.implementation.universalsearch.ca.SearchPresenter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Tracks the error that was just reported in the presenter's [PerformanceTracker].
 */
class ErrorConsumer<T : Any>(
    private val viewModel: SearchPresenter,
) : Consumer<T> {
    override fun accept(error: T) {
        // Records the failure under the same key that EventConsumer started with. An error that is
        // not a Throwable throws ClassCastException.
        viewModel.performanceTracker.trackResult(
            SuccessRateCanadaSearchQuery.instance,
            PerformanceTracker.TrackingStatus.Error(error as Throwable),
        )
    }
}
