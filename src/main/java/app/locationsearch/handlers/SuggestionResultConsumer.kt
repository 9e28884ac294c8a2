/*
 * Turns a (query, suggestion response) pair into the suggestion list: the typed query always comes
 * first, followed on success by each place's text. It then updates the presenter state and tracks
 * an autocomplete event, whatever the response was.
 */
package app.locationsearch.handlers

import app.analytics.map.MapSearchAnalyticsNames
import app.network.result.ApiResult
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import com.eldarix.locationsearch.network.SuggestionResponse
import io.reactivex.rxjava3.functions.Consumer

class SuggestionResultConsumer<T : Any>(val presenter: LocationSearchPresenter) : Consumer<T> {
  @Suppress("UNCHECKED_CAST")
  override fun accept(o: T) {
    val (query, response) = o as Pair<String, ApiResult<SuggestionResponse, *>>
    val newState =
        when (response) {
          is ApiResult.SuccessResponse -> {
            // body!! throws if a success carries no body, and null suggestions leave just the
            // query. For example, query "cafe" with two places gives three entries.
            val places =
                response.body!!.suggestions?.map { it.placePrediction.text.text } ?: emptyList()
            presenter.uiState.copy(searchSuggestions = listOf(query) + places)
          }
          else -> presenter.uiState.copy(searchSuggestions = listOf(query))
        }
    presenter.updateState(newState)
    presenter.trackingGateway.trackEvent(
        MapSearchAnalyticsNames.searchQueryAutocompleteName,
        metadata =
            MarketplaceEntityMetadata(
                queryTerm = query, searchUuid = presenter.searchId, searchSessionId = presenter.path.sessionId))
  }
}
