/*
 * Models a search suggestions result as one of three cases: loaded suggestions with an optional
 * title and a tracker, a network failure, or a server error response.
 */
package com.eldarix.shopping.network.api.models

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.network.response.ErrorResponse
import app.network.result.ApiResult

/**
 * Because the class is sealed, a when over these subclasses can cover every case without an else
 * branch.
 */
sealed class SearchV2SuggestionsDataModel {
    data class SearchV2SuggestionDataLoaded(
        val title: AffirmCopy?,
        val suggestions: List<ShopResultTitleDataModel>,
        val trackerV3: TrackerV3,
    ) : SearchV2SuggestionsDataModel()

    data class SearchV2SuggestionsNetworkError(
        val errorResponse: ApiResult.NetworkError,
    ) : SearchV2SuggestionsDataModel() {
        // Hashes only the error wrapped by the network result.
        override fun hashCode(): Int = errorResponse.error.hashCode()
    }

    data class SearchV2SuggestionsServerError(
        val errorResponse: ApiResult.ServerErrorResponse<ErrorResponse>,
    ) : SearchV2SuggestionsDataModel()
}
