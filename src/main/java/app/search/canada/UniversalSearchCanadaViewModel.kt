/*
 * Holds the search screen's state: the query, the results that are rendered by index, and whether
 * the search bar has focus. The defaults describe an empty, unfocused screen.
 */
package app.search.canada

import com.eldarix.shopping.network.api.ca.generated.MerchantsSearchResult


data class UniversalSearchCanadaViewModel(
    val query: SearchQuery = SearchQuery(),
    val searchResults: List<MerchantsSearchResult.SearchResult> = emptyList(),
    val isSearchBarFocused: Boolean = false
)
