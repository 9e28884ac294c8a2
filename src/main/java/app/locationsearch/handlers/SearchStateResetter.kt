/*
 * Consumes a Disposable without reading it and puts the UI into a loading results state.
 * Suggestions, the current place and the merchant list are cleared, the suggestion field is
 * emptied, and isGettingPlaces is set.
 */
package app.locationsearch.handlers

import androidx.compose.ui.text.input.TextFieldValue as SearchQuery
import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import locationsearch.OfferFilter
import locationsearch.SearchState
import locationsearch.SelectionState

class SearchStateResetter(
  val viewModel: LocationSearchPresenter,
  val resetFilters: Boolean,
  val searchText: String,
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    viewModel.updateState(
      viewModel.uiState.copy(
        searchState = SearchState.RESULTS,
        searchSuggestions = emptyList(),
        searchTermForResults = searchText,
        searchTermForSuggestion = SearchQuery(),
        currentPlace = null,
        filterStates = if (resetFilters) {
          // When resetFilters is set, all three offer filters go back to DESELECTED; otherwise the
          // current filter map is kept.
          mutableMapOf(
            OfferFilter.ZERO_APR to SelectionState.DESELECTED,
            OfferFilter.LONGER_TERM to SelectionState.DESELECTED,
            OfferFilter.OPEN_NOW to SelectionState.DESELECTED,
          )
        } else {
          viewModel.uiState.filterStates
        },
        merchantInfos = emptyList(),
        shouldResetBounds = false,
        isGettingPlaces = true,
      ),
    )
  }
}
