/*
 * Handles a search suggestions response for the location search presenter. For loaded data it
 * picks the first merchant_suggestion entry that has an action. It reports that entry's impression
 * with the last query, the search id and the session id, then stores the entry, or null, as the
 * merchant suggestion in the UI state. Network and server errors are only logged.
 */
package app.locationsearch.handlers

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.models.SearchV2SuggestionsDataModel
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel

class SearchSuggestionsHandler(val presenter: LocationSearchPresenter) : (Any) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(response: Any) {
    response as SearchV2SuggestionsDataModel
    when (response) {
      is SearchV2SuggestionsDataModel.SearchV2SuggestionDataLoaded -> {
        val trackingInformation: ShopResultTitleDataModel? = response.suggestions.firstOrNull {
          it.layout == ShopResultTitleDataModel.Layout.merchant_suggestion &&
              it.action != null
        }
        // No impression is tracked when no entry matches or the match has no impression tracker,
        // but the state update below still runs.
        trackingInformation?.trackerV3?.impression?.run {
          presenter.trackingGateway.trackEvent(
              elementName, merchantAri = merchantAri,
              metadata = MarketplaceEntityMetadata(
                  layout = trackingInformation.trackerV3?.impressionMetadata?.layout,
                  queryTerm = presenter.lastSearchTerm,
                  searchUuid = presenter.searchId,
                  searchSessionId = presenter.path.sessionId))
        }
        presenter.updateState(presenter.uiState.copy(
            affirmMerchantSuggestion = trackingInformation))
      }
      is SearchV2SuggestionsDataModel.SearchV2SuggestionsNetworkError -> {
        LocationSearchPresenter.logError(response.errorResponse.error)
      }
      is SearchV2SuggestionsDataModel.SearchV2SuggestionsServerError -> {
        // The server error body may be null, which gives an IllegalStateException with a null
        // message.
        val errorResponse = response.errorResponse.body as ErrorResponse?
        LocationSearchPresenter.logError(IllegalStateException(errorResponse?.message))
      }
    }
  }
}
