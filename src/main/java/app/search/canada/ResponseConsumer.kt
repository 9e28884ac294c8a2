/*
 * Applies a universal search ApiResult to the search page, and loading always ends first. A
 * success copies the results into uiState, a network error shows the no-internet message and a
 * server error shows the general error. Each shown branch closes the success-rate measurement that
 * EventConsumer begins, with Success or with an Error that holds the cause.
 */
package app.search.canada

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.performance.PerformanceTracker
import app.performance.toHttpException
import com.eldarix.search.implementation.universalsearch.ca.SearchPresenter
import com.eldarix.shopping.network.api.ca.generated.MerchantsSearchResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the response from the universal search endpoint, and adds the results to the
 * search state.
 */
class ResponseConsumer<T : Any>(
    private val viewModel: SearchPresenter,
) : Consumer<T> {
    override fun accept(response: T) {
        val result = response as ApiResult<MerchantsSearchResult, ErrorResponse>
        val page = viewModel.page
        // Loading is cleared before the branch so the indicator stops whatever the outcome.
        page.setLoading(false)
        val tracker = viewModel.performanceTracker
        val kind = SuccessRateCanadaSearchQuery.instance
        when (result) {
            is ApiResult.SuccessResponse -> {
                val stateFlow = viewModel.uiState
                val currentState = stateFlow.value
                // copy keeps every other field of the state and replaces only the result list, and
                // body!! throws if a success has no body.
                val newState = currentState.copy(
                    searchResults = result.body!!.searchResults,
                )
                stateFlow.value = newState
                tracker.trackResult(
                    kind,
                    PerformanceTracker.TrackingStatus.Success,
                )
            }

            is ApiResult.NetworkError -> {
                page.showNoInternetError(result)
                tracker.trackResult(
                    kind,
                    PerformanceTracker.TrackingStatus.Error(result.error),
                )
            }

            is ApiResult.ServerErrorResponse -> {
                page.showError(result)
                tracker.trackResult(
                    kind,
                    PerformanceTracker.TrackingStatus.Error(result.toHttpException()),
                )
            }
        }
    }
}
