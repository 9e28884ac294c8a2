/*
 * Reads the pager's current page, looks up the place shown there and, if it differs from the
 * current place, emits OnBottomSheetMerchantScrolledTo, saying whether that place lies within the
 * map's visible bounds.
 */
package app.search4

import com.eldarix.locationsearch.network.Place
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import locationsearch.LocationBottomSheetViewModel
import locationsearch.MapSearchAction
import androidx.compose.foundation.pager.PagerState

internal class EmitPlaceSelectionAction(
  private val state: PagerState,
  private val places: kotlinx.collections.immutable.ImmutableList<LocationBottomSheetViewModel>,
  private val place: Place?,
  private val onResult: (MapSearchAction) -> Unit,
  private val map: CameraPositionState,
) {
  suspend operator fun invoke() {
    // Skips -1 and any index at or past state.pageCount before reading places.
    if (state.currentPage == -1 || state.currentPage >= state.pageCount) return

    val selected = places[state.currentPage].place

    // With no current place, place?.id is null, so an event is sent unless the page's place id is
    // null too.
    if (selected.id != place?.id) {
      val projection = map.projection
      val bounds = projection?.visibleRegion?.latLngBounds
      // Without a projection, the place is reported as within bounds.
      val isVisible =
        bounds?.contains(LatLng(selected.location.latitude, selected.location.longitude)) ?: true
      onResult(
        MapSearchAction.OnBottomSheetMerchantScrolledTo(
          place = selected,
          isWithinBounds = isVisible,
        ),
      )
    }
  }
}
