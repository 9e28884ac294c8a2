/*
 * Defines the closed set of events a map-based merchant search screen can emit, as one sealed
 * interface. Events with no payload are singleton objects, and the others are data classes
 * carrying query text, coordinates, camera state, list positions or tracking data. Because the
 * hierarchy is sealed, a `when` over MapSearchAction can be exhaustive without an else branch.
 * Every object overrides toString to return just its own name.
 */
package locationsearch

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.locationsearch.network.Place
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import androidx.compose.ui.text.input.TextFieldValue as SearchQuery

sealed interface MapSearchAction {

  data object CancelSearch : MapSearchAction {
    override fun toString(): String = "CancelSearch"
  }

  data object ClearQuery : MapSearchAction {
    override fun toString(): String = "ClearQuery"
  }

  data class CreateWildCardFromSearchInput(
    val query: String
  ) : MapSearchAction

  data class CreateWildCardVcn(val merchantName: String) : MapSearchAction

  /**
   * Each filter constant is itself a MapSearchAction, so a chosen filter is dispatched directly as
   * the event with no wrapper class.
   */
  enum class MerchantFilter :
    MapSearchAction {
    ZERO_APR,
    LONGER_TERM,
    OPEN_NOW
  }

  data class GetDirections(val address: String) : MapSearchAction

  data object GoBack : MapSearchAction {
    override fun toString(): String = "GoBack"
  }

  /**
   * merchantAri defaults to null, so GoToMerchantDetails() can be created without any merchant
   * identifier.
   */
  data class GoToMerchantDetails(
    val merchantAri: String? = null
  ) : MapSearchAction

  /**
   * Carries the same three fields as CameraMovedGesture, and the bounds may be null, so handlers
   * must cope with a missing visible region.
   */
  data class MapLoaded(
    val newZoom: Float,
    val newCenter: LatLng,
    val newLatLngBounds: LatLngBounds?
  ) : MapSearchAction

  data class MerchantPageSeen(
    val displayName: String,
    val position: Int,
    val merchantAri: String?
  ) : MapSearchAction

  data class NoResultsFoundRetrySearchClicked(
    val lat: Double,
    val lng: Double
  ) : MapSearchAction

  data class OnBottomSheetMerchantScrolledTo(
    val place: Place,
    val isWithinBounds: Boolean
  ) : MapSearchAction

  data object OnLocateMeClicked : MapSearchAction {
    override fun toString(): String = "OnLocateMeClicked"
  }

  data class OnMarkerClicked(
    val place: Place,
    val merchantAri: String?,
    val currentCameraZoom: Float?
  ) : MapSearchAction

  data object OnViewPelvoFenClicked : MapSearchAction {
    override fun toString(): String = "OnViewPelvoFenClicked"
  }

  data object OnViewVcnClicked : MapSearchAction {
    override fun toString(): String = "OnViewVcnClicked"
  }

  data object PermissionDenied : MapSearchAction {
    override fun toString(): String = "PermissionDenied"
  }

  data object PermissionGranted : MapSearchAction {
    override fun toString(): String = "PermissionGranted"
  }

  data object PermissionRequestDenied : MapSearchAction {
    override fun toString(): String = "PermissionRequestDenied"
  }

  data object PermissionRequestGranted : MapSearchAction {
    override fun toString(): String = "PermissionRequestGranted"
  }

  data object PermissionShowRationale : MapSearchAction {
    override fun toString(): String = "PermissionShowRationale"
  }

  data object PurchasePowerEdu : MapSearchAction {
    override fun toString(): String = "PurchasePowerEdu"
  }

  data object PurchasePowerEduWithUnaffiliatedDisclaimer : MapSearchAction {
    override fun toString(): String = "PurchasePowerEduWithUnaffiliatedDisclaimer"
  }

  data class QueryChanged(
    val query: SearchQuery,
    val lat: Double,
    val lng: Double
  ) : MapSearchAction

  /**
   * The search area travels as four separate doubles rather than a LatLngBounds, which
   * SuggestionClicked does the same way.
   */
  data class RedoSearch(
    val suggestion: String,
    val highLatitude: Double,
    val highLongitude: Double,
    val lowLatitude: Double,
    val lowLongitude: Double
  ) : MapSearchAction

  data class SearchBarClicked(
    val lat: Double,
    val lng: Double
  ) : MapSearchAction

  data class CameraMovedGesture(
    val newZoom: Float,
    val newCenter: LatLng,
    val newLatLngBounds: LatLngBounds?
  ) : MapSearchAction

  /**
   * equals is still generated from action and position only, and the hash adds a constant term, so
   * equal instances hash alike. For example, with action null and position 2, the hash is (0*31 +
   * 1231)*31 + 2 = 38163, because true.hashCode() is 1231 on the JVM.
   */
  data class ShopActionClicked(
    val action: Action?,
    val position: Int
  ) : MapSearchAction {
    // usesAffirmCheckout is always true; it still takes part in hashCode and toString.
    override fun hashCode(): Int =
      ((action?.hashCode() ?: 0) * 31 + true.hashCode()) * 31 + position.hashCode()

    override fun toString(): String =
      "ShopActionClicked(action=$action, usesAffirmCheckout=true, position=$position)"
  }

  data class ShopOnlineSuggestionClicked(
    val action: AppNavigationActionV1,
    val trackerV3: TrackerV3
  ) : MapSearchAction

  /**
   * layout defaults to "search_suggestion" and isSuggestedQuery defaults to false, while
   * SuggestionSeen has no defaults and needs its layout passed in.
   */
  data class SuggestionClicked(
    val suggestion: String,
    val highLatitude: Double,
    val highLongitude: Double,
    val lowLatitude: Double,
    val lowLongitude: Double,
    val position: Int,
    val layout: String = "search_suggestion",
    val isSuggestedQuery: Boolean = false
  ) : MapSearchAction

  data class SuggestionSeen(
    val suggestion: String,
    val position: Int,
    val layout: String
  ) : MapSearchAction

  /**
   * Wraps a single LatLng fix, with no zoom or bounds.
   */
  data class UserLocation(val location: LatLng) : MapSearchAction
}
