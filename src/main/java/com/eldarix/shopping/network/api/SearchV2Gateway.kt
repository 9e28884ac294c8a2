package com.eldarix.shopping.network.api

import com.eldarix.shopping.network.api.models.RecentSearchSuggestionDataModel
import com.eldarix.shopping.network.api.models.SearchV2SuggestionsDataModel
import io.reactivex.rxjava3.core.Single

/**
 * Provides search suggestions for a query using the V2 model.
 */
interface SearchV2Gateway {
  /**
   * The recent searches are sent along with the query, and the Single emits one suggestions model
   * or an error.
   */
  fun getSearchSuggestions(
    query: String,
    recentSearches: List<RecentSearchSuggestionDataModel>
  ): Single<SearchV2SuggestionsDataModel>
}
