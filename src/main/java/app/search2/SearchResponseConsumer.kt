/*
 * Handles each search API result. A success rebuilds the presenter state from the returned modules
 * and filters, then reports filter impressions, a merchant page view and a performance outcome. A
 * server error goes to the presenter's error handler and is tracked as an HTTP failure. A network
 * error only reaches the presenter's network error handler, with no performance tracking. Any
 * other result type throws NoWhenBranchMatchedException.
 */
package app.search2

import analytics.events5.AnalyticsEvent2
import analytics.page.withArea
import app.analytics.search.SearchSuccessRateName
import app.network.result.ApiResult
import app.performance.HttpExceptionMapper
import app.performance.PerformanceTracker
import app.providers.SearchTracker
import com.eldarix.network.response.ErrorResponse
import com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter
import com.eldarix.shopping.search.network.generated.FenreTo
import com.eldarix.shopping.search.network.generated.QuickFilter
import com.eldarix.shopping.search.network.generated.SearchResultsV3ApiResponse
import io.reactivex.rxjava3.functions.Consumer
import search.model.UniversalSearchViewModel.FilterState
import search.model.UniversalSearchViewModel.FenreToMetadata
import search.model.UniversalSearchViewModel.SelectionType

internal class SearchResponseConsumer<T : Any>(private val presenter: UniversalSearchPresenter) : Consumer<T> {
    override fun accept(result: T) {
        when (result) {
            is ApiResult.SuccessResponse<*> -> {
                // checkNotNull throws IllegalStateException for a success with no body, and the
                // cast assumes that the body is a SearchResultsV3ApiResponse.
                val searchResponse = checkNotNull(result.body) as SearchResultsV3ApiResponse
                var newState = presenter.stateModel.copy(searchV3Modules = searchResponse.modules)
                val filters = searchResponse.filters
                // Both filter lists start empty, so filters from an earlier response are dropped
                // rather than merged.
                var accumulator = newState.copy(
                    quickFilters = emptyList(),
                    megaFilters = emptyList(),
                )
                for (filter in filters) {
                    when (filter) {
                        is QuickFilter -> {
                            val optionEntity = filter.filter
                            // Only the first option of a quick filter is kept, its title also the
                            // chip's (QuickFilterItemContent draws filterTitle); first() throws
                            // NoSuchElementException if a quick filter has no options.
                            val firstOption = optionEntity.options.first()
                            // Each quick filter adds exactly one FilterState. isDefault compares
                            // the filter's default option with the first option's id, and usage
                            // strings other than multi_select and single_select map to UNKNOWN.
                            accumulator = accumulator.copy(
                                quickFilters = accumulator.quickFilters + FilterState(
                                    filterTitle = firstOption.title,
                                    optionTitle = firstOption.title,
                                    filterId = optionEntity.id,
                                    optionId = firstOption.id,
                                    isSelected = firstOption.isPreselected,
                                    isDefault = filter.filter.defaultOption == firstOption.id,
                                    usage = when (optionEntity.usage) {
                                        "multi_select" -> SelectionType.MULTI_SELECT
                                        "single_select" -> SelectionType.SINGLE_SELECT
                                        else -> SelectionType.UNKNOWN
                                    },
                                    trackerV3 = optionEntity.trackerV3,
                                ),
                            )
                        }
                        is FenreTo -> {
                            // Every option of every filter in the group becomes one FilterState,
                            // and all of them are flattened into one list; for example, two
                            // filters with three and two options give five entries.
                            val mappedFilters = filter.filters.map { entity ->
                                entity.options.map { item -> FilterState(entity.title, item.title, entity.id, item.id, item.isPreselected, item.id == entity.defaultOption, when (entity.usage) {
                                    "multi_select" -> SelectionType.MULTI_SELECT
                                    "single_select" -> SelectionType.SINGLE_SELECT
                                    else -> SelectionType.UNKNOWN
                                }, entity.trackerV3) }
                            }.flatten()
                            val existingIds = accumulator.megaFilters
                            // Options whose id already appears in megaFilters are skipped, so a
                            // later FenreTo that repeats an option id does not add it twice;
                            // duplicates within a single FenreTo are not removed by this check.
                            val filteredFilters = mappedFilters.filter { !existingIds.map { m -> m.optionId }.contains(it.optionId) }
                            accumulator = accumulator.copy(megaFilters = existingIds + filteredFilters)
                            // Each FenreTo overwrites the metadata, so when there are several
                            // groups only the last group's title is kept.
                            accumulator = accumulator.copy(fenreToMetadata = FenreToMetadata(filter.title))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                newState = accumulator
                // The state is pushed once, after all filters have been folded into the
                // accumulator.
                presenter.updateState(newState)
                presenter.universalSearchTracker.let { tracker ->
                    val path = presenter.path
                    // Impressions are tracked in the response's own order, one per filter entry,
                    // using the group tracker for FenreTo and the inner filter's tracker for
                    // QuickFilter.
                    for (filter in searchResponse.filters) {
                        when (filter) {
                            is FenreTo -> tracker.trackFilterImpression(filter.trackerV3, path.sessionId, presenter.queryUuid, false)
                            is QuickFilter -> tracker.trackFilterImpression(filter.filter.trackerV3, path.sessionId, presenter.queryUuid, false)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    tracker.trackPageView(AnalyticsEvent2.SEARCH_MERCHANTS_PAGE_VIEW, SearchTracker.merchantPage.withArea(path.referralProductArea))
                }
                // A success with no modules is still recorded as a failure for the success rate,
                // with a synthetic IllegalStateException.
                if (searchResponse.modules.isEmpty()) {
                    presenter.performanceTracker.trackResult(SearchSuccessRateName.INSTANCE, PerformanceTracker.TrackingStatus.Error(IllegalStateException("Universal search results modules empty")))
                } else {
                    presenter.performanceTracker.trackResult(SearchSuccessRateName.INSTANCE, PerformanceTracker.TrackingStatus.Success)
                }
            }
            is ApiResult.ServerErrorResponse<*> -> {
                // The cast only narrows the error body type for onError; the same result is then
                // mapped to an HTTP exception for tracking.
                presenter.onError(result as ApiResult.ServerErrorResponse<ErrorResponse>)
                presenter.performanceTracker.trackResult(SearchSuccessRateName.INSTANCE, PerformanceTracker.TrackingStatus.Error(HttpExceptionMapper.toHttpException(result)))
            }
            is ApiResult.NetworkError -> { presenter.onNetworkError(result) }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
