/*
 * Applies a places lookup for the submitted search text to the presenter's UI state. A success
 * sets the current place and camera from the response. Any other response keeps the previous
 * camera location and clears the current place. Both branches store the search text as the results
 * term and as the suggestion field value, and both empty the suggestions.
 */
package app.locationsearch.handlers

import app.network.result.ApiResult
import app.network.result.ApiResult.SuccessResponse
import androidx.compose.ui.text.input.TextFieldValue as SearchQuery
import androidx.compose.ui.text.TextRange as TextRange2
import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import com.eldarix.locationsearch.network.PlacesResponse
import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.functions.Consumer
import locationsearch.SearchState

class PlacesResultHandler(
  val viewModel: LocationSearchPresenter,
  val searchText: String,
) : Consumer<ApiResult<*, *>> {
  override fun accept(response: ApiResult<*, *>) {
    when (response) {
      is SuccessResponse -> {
        // The first place becomes both the selected suggestion and the camera target. With a null
        // body or null or empty places list both are null, which also clears the camera location.
        val selectedSuggestion = (response.body as PlacesResponse?)?.places?.firstOrNull()
        val location = selectedSuggestion?.let {
          LatLng(
            it.location.latitude,
            it.location.longitude,
          )
        }
        // The selection spans the whole text, so "cafe" gives TextRange(0, 4) and the full query
        // is selected in the field.
        val searchQuery = SearchQuery(searchText, TextRange2(0, searchText.length))

        viewModel.updateState(
          viewModel.uiState.copy(
            cameraLocation = location,
            searchTermForResults = searchText,
            searchTermForSuggestion = searchQuery,
            searchSuggestions = emptyList(),
            currentPlace = selectedSuggestion,
            shouldResetBounds = false,
          ),
        )
      }
      else -> {
        val uiState = viewModel.uiState
        val location = uiState.cameraLocation
        val searchQuery = SearchQuery(searchText, TextRange2(0, searchText.length))

        // Only this non-success branch sets searchState to RESULTS; the success branch leaves it
        // unchanged.
        viewModel.updateState(
          uiState.copy(
            searchState = SearchState.RESULTS,
            cameraLocation = location,
            searchTermForResults = searchText,
            searchTermForSuggestion = searchQuery,
            searchSuggestions = emptyList(),
            currentPlace = null,
            shouldResetBounds = false,
          ),
        )
      }
    }
  }
}
