package app.search4

import com.eldarix.locationsearch.network.Place
import locationsearch.LocationBottomSheetViewModel
import androidx.compose.foundation.pager.PagerState

internal class ScrollToSelectedPlaceAction(
  private val place: Place?,
  private val places: kotlinx.collections.immutable.ImmutableList<LocationBottomSheetViewModel>,
  private val state: PagerState,
) {
  suspend operator fun invoke() {
    val selected = place ?: return
    val idx = places.indexOfFirst { it.place.id == selected.id }
    // Stops when the place is not in the list (-1) or idx already equals state.j().
    if (idx == state.j() || idx == -1) return

    // An idx at or past state.m() is left alone.
    if (idx < state.m()) {
      g0.d0_2.t(state, idx)
    }
  }
}
