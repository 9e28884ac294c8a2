/*
 * Replaces the merchant list in the presenter's UI state with the received results and sets
 * shouldResetBounds to true, while the other state updates here set it false.
 */
package app.locationsearch.handlers

import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import io.reactivex.rxjava3.functions.Consumer
import locationsearch.SearchResultMerchantInfo

// Function to show the combined search results as map markers
class MapResultsHandler(
  val viewModel: LocationSearchPresenter,
) : Consumer<List<SearchResultMerchantInfo>> {
  override fun accept(filteredResults: List<SearchResultMerchantInfo>) {
    viewModel.updateState(
      viewModel.uiState.copy(
        merchantInfos = filteredResults,
        shouldResetBounds = true,
      ),
    )
  }
}
