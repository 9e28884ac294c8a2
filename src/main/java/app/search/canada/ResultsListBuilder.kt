/*
 * Fills a lazy list. While loading it adds 16 placeholder rows drawn by
 * SearchComposables.itemsContent, and otherwise it adds one row per search result drawn by
 * SearchResultItemContent.
 */
package app.search.canada

import androidx.compose.foundation.lazy.LazyListScope
import events.UiEventHandler
import com.eldarix.search.implementation.universalsearch.ca.SearchPresenter

/** Fills the list with loading placeholders or with the search results. */
class ResultsListBuilder(
    private val showLoading: Boolean,
    private val state: UniversalSearchCanadaViewModel,
    private val onEvent: UiEventHandler<SearchPresenter.UiEvent>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (showLoading) {
            scope.items(16, itemContent = SearchComposables.itemsContent)
        } else {
            val results = state.searchResults
            val size = results.size
            val local = NullItemLambda
            val keyProvider = ResultItemLambda(local, results)
            // The arguments are count, key and contentType. With key null, items are keyed by
            // position, and ResultItemLambda gives each result a null content type through
            // NullItemLambda.
            scope.items(
                size,
                null,
                keyProvider,
            ) { index -> SearchResultItemContent(results, onEvent, index) }
        }
    }
}
