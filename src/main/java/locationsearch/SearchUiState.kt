/*
 * Models the search screen as exactly one of three states. Loading carries no data, Searching
 * holds the typed query, location and suggestions, and ShowResults holds merchants plus map,
 * filter, loading and location permission details. Because the interface is sealed, a when over
 * these three cases can be exhaustive.
 */
package locationsearch

import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import com.google.android.gms.maps.model.LatLng
import androidx.compose.ui.text.input.TextFieldValue

sealed interface SearchUiState {
  data object Loading : SearchUiState

  data class Searching(
    val query: TextFieldValue,
    val location: LatLng,
    val autoComplete: List<String>,
    val affirmMerchantSuggestion: ShopResultTitleDataModel?,
  ) : SearchUiState

  data class ShowResults(
    val merchants: List<SearchResultMerchantInfo>,
    val query: String,
    val showRedoSearch: Boolean,
    val locationBottomSheetViewModelV2: ArrayList<LocationBottomSheetViewModel>,
    val filters: List<FilterViewModel>,
    val isLoading: Boolean,
    val shouldResetBounds: Boolean,
    val hasLocationPermission: Boolean,
    val canAskForLocationPermission: Boolean,
    val formattedMileZa: String?,
  ) : SearchUiState
}
