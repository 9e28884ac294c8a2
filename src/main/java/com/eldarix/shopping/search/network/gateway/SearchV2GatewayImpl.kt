/*
 * Fetches search suggestions and turns the service's ApiResult into a suggestion data model, so
 * subscribers receive a loaded, network-error or server-error state as a value.
 */
package com.eldarix.shopping.search.network.gateway

import app.network.result.ApiResult
import com.eldarix.shopping.network.api.SearchV2Gateway
import com.eldarix.shopping.network.api.models.RecentSearchSuggestionDataModel
import com.eldarix.shopping.network.api.models.SearchV2SuggestionsDataModel
import com.eldarix.shopping.search.network.v2.generated.SearchV2ApiApiService
import io.reactivex.rxjava3.core.Single

data class SearchV2GatewayImpl(
  private val searchV2ApiApiService: SearchV2ApiApiService
) : SearchV2Gateway {

  override fun getSearchSuggestions(
    query: String,
    recentSearches: List<RecentSearchSuggestionDataModel>,
  ): Single<SearchV2SuggestionsDataModel> {
    // An empty query is sent as null, and the recent searches always go in the body, even an empty
    // list.
    return searchV2ApiApiService.getSuggestions(
      query = query.ifEmpty { null },
      requestBody = recentSearches.mapToRecentSearchSuggestionRequestBody()
    ).map {
      // If a success body is null, the !! throws, and map passes that on as an error signal, not
      // as a state.
      when (it) {
        is ApiResult.SuccessResponse -> it.body!!.mapToDataModel()
        is ApiResult.NetworkError -> SearchV2SuggestionsDataModel.SearchV2SuggestionsNetworkError(it)
        is ApiResult.ServerErrorResponse -> SearchV2SuggestionsDataModel.SearchV2SuggestionsServerError(it)
      }
    }
  }
}
