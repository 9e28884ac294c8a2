/*
 * Handles a toggle of a filter option on the universal search page. It records a merchant page
 * view, applies the toggle to the state model, reports the filter interaction with the resulting
 * search params, and then reruns the search with the query taken from the view model.
 */
package app.search2

import analytics.events5.AnalyticsEvent2
import analytics.page.withArea
import app.providers.SearchTracker
import com.eldarix.network.models.TrackerV3
import com.eldarix.search.implementation.universalsearch.UniversalSearchPage
import com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter
import search.model.UniversalSearchViewModel

internal class OptionSelectionHandler(
    private val page: UniversalSearchPage,
    private val filterState: UniversalSearchViewModel,
) : (String, Boolean, TrackerV3?) -> Unit {
    override fun invoke(optionId: String, isSelected: Boolean, trackerV3: TrackerV3?) {
        val presenter = UniversalSearchPage.presenterOf(page)
        val query = filterState.query.text
        val path = presenter.path
        val productArea = path.referralProductArea
        presenter.universalSearchTracker.trackPageView(
            AnalyticsEvent2.SEARCH_MERCHANTS_PAGE_VIEW,
            SearchTracker.merchantPage.withArea(productArea),
        )
        val newState = presenter.stateModel.updateQuickFilter(optionId, isSelected)
            .selectFenreTo(optionId, isSelected)
        // The new state is stored before the params are built and the search runs, but the query
        // text was already read from filterState, not from this new state.
        presenter.updateState(newState)
        // A key that is absent from params gives null for sort_by, category or offer_type, and
        // that null is passed on to the tracker as is.
        val params = presenter.buildSearchParams("")
        val queryUuid = presenter.queryUuid
        val sortBy = params["sort_by"]
        val category = params["category"]
        val offerType = params["offer_type"]
        presenter.universalSearchTracker.trackFilterInteraction(
            trackerV3,
            path.sessionId,
            queryUuid,
            false,
            sortBy,
            category,
            offerType,
        )
        presenter.performSearch(query)
    }
}
