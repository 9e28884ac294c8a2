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
    // Stops when the place is not in the list (-1) or idx already equals state.currentPage.
    if (idx == state.currentPage || idx == -1) return

    // An idx at or past state.pageCount is left alone.
    if (idx < state.pageCount) {
      state.animateScrollToPage(idx)
    }
  }
}
