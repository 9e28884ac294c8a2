/*
 * Routes each result of a suggestions request to the presenter. Network and server errors go to
 * its error handlers. A successful body replaces the V3 suggestions in the state and fires three
 * tracking calls. Any other value throws NoWhenBranchMatchedException.
 */
package com.eldarix.search.implementation.universalsearch

import analytics.events5.AnalyticsEvent2
import analytics.page.withArea
import app.network.result.ApiResult
import app.providers.SearchTracker
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.search.suggestions.SearchSuggestionsV3ApiResponse
import io.reactivex.rxjava3.functions.Consumer
import kotlin.NoWhenBranchMatchedException

class SuggestionsResponseConsumer(private val presenter: UniversalSearchPresenter) :
    Consumer<Any> {

    override fun accept(t: Any) {
        when (t) {
            is ApiResult.NetworkError -> presenter.onNetworkError(t)

            is ApiResult.ServerErrorResponse<*> -> presenter.onError(t as ApiResult.ServerErrorResponse<ErrorResponse>)

            is ApiResult.SuccessResponse<*> -> {
                // The cast assumes the success body is a SearchSuggestionsV3ApiResponse; any other
                // body type throws ClassCastException here, before the state is touched.
                val response = t.body as SearchSuggestionsV3ApiResponse
                presenter.updateState(
                    presenter.stateModel.copy(suggestionsV3 = response.suggestions)
                )

                val referralProductArea = presenter.path.referralProductArea
                presenter.universalSearchTracker.trackPageView(
                    AnalyticsEvent2.SEARCH_SUGGESTIONS_PAGE_VIEW,
                    SearchTracker.searchSuggestionsPage.withArea(referralProductArea)
                )
                // A missing impression shop data is logged as an empty string rather than being
                // left out of the map.
                presenter.trackingGateway.logEvent(
                    AnalyticsEvent2.IA_SUGGESTED_QUERY_PAGE_VIEW,
                    mapOf(
                        "search_session_id" to presenter.path.sessionId,
                        "shop_data" to (response.trackingData.impression?.shopData ?: "")
                    )
                )
                // The suggested-query flag is passed as false here, while the presenter's
                // onSuggestions reads it from the tracker's impression metadata.
                presenter.universalSearchTracker.trackSuggestedQueryImpression(
                    response.trackerV3,
                    presenter.path.sessionId,
                    false
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
