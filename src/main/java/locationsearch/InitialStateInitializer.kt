package locationsearch

import androidx.compose.ui.text.input.TextFieldValue
import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import com.google.android.gms.maps.model.LatLng

/**
 * The presenter's first state: the one its path saved when the page last left the window, else
 * loading, with every filter deselected, until the user's location or stored ZIP gives a place to
 * search around.
 */
class InitialStateInitializer(private val presenter: LocationSearchPresenter) : () -> LocationSearchStateModel {
  override fun invoke(): LocationSearchStateModel = presenter.path.viewState ?: LocationSearchStateModel(
    searchState = SearchState.LOADING,
    usersLocation = LatLng(0.0, 0.0),
    cameraLocation = null,
    cameraZoom = null,
    searchTermForResults = "",
    searchTermForSuggestion = TextFieldValue(),
    searchSuggestions = emptyList(),
    affirmMerchantSuggestion = null,
    locationPermissionState = PermissionState.UNKNOWN,
    canAskForLocationPermission = false,
    currentPlace = null,
    showRedoSearch = false,
    merchantInfos = emptyList(),
    filterStates = OfferFilter.entries.associateWith { SelectionState.DESELECTED },
    activeCard = null,
    isGettingPlaces = false,
    shouldResetBounds = false,
    formattedMileZa = null,
  )
}

/** The [n]th element from the end of [parts] (1 is the last), or "" when there are fewer. */
fun elementFromEnd(n: Int, parts: List<String>): String = parts.getOrNull(parts.size - n).orEmpty()

/** The kinds of place a search without a term looks for around the user. */
val nearbySearchTerms = listOf("retail stores", "restaurants", "home goods")
