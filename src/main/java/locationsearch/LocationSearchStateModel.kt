package locationsearch

import com.eldarix.feed.api.network.response.merchantdetails.ShopActions
import com.eldarix.locationsearch.network.Offer
import com.eldarix.locationsearch.network.Place
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import com.google.android.gms.maps.model.LatLng
import search.SearchQuery

/**
 * The internal state of LocationSearch. This is mapped to a [LocationSearchViewModel] by
 * [toViewModel].
 */
data class LocationSearchStateModel(
  val searchState: SearchState,
  val usersLocation: LatLng,
  val cameraLocation: LatLng?,
  val cameraZoom: Float?,
  val searchTermForResults: String,
  val searchTermForSuggestion: SearchQuery,
  val searchSuggestions: List<String>,
  val affirmMerchantSuggestion: ShopResultTitleDataModel?,
  val locationPermissionState: PermissionState,
  val canAskForLocationPermission: Boolean,
  val currentPlace: Place?,
  val currentShopActions: ShopActions? = null,
  val currentOffers: List<Offer> = emptyList(),
  val merchantInfoLoaded: Boolean = false,
  val showRedoSearch: Boolean,
  val merchantInfos: List<SearchResultMerchantInfo>,
  val filterStates: Map<OfferFilter, SelectionState>,
  val activeCard: CardSummary?,
  val isGettingPlaces: Boolean,
  val shouldResetBounds: Boolean,
  val formattedMileZa: String?,
)
