/*
 * Shows the filter labels as a horizontally scrolling row of FilterChips and tracks which index is
 * selected. A tap updates that local index, which recomposes the chips, and then reports the index
 * through `uiEvent`.
 */
package filters2

import affirm.theme.localCustomDimensions
import theme.LocalColors
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FilterRow(
  modifier: Modifier,
  filters: ImmutableList<String>,
  uiEvent: (Int) -> Unit,
  filterState: Int = 0,
) {
  // `remember` has no key, so filterState only seeds the first composition. Later changes to it
  // are ignored.
  val selectedFilterIndex = remember { mutableIntStateOf(filterState) }
  val lazyListState = rememberLazyListState()

  // testTagsAsResourceId exposes "filters_row" and the per-chip "filter_<label>" tags as resource
  // IDs for UI automation.
  LazyRow(
    modifier =
      modifier
        .background(LocalColors.current.transparent)
        .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
        .testTag("filters_row"),
    state = lazyListState,
  ) {
    items(filters.size) { index ->
      FilterChip(
        modifier = Modifier.testTag("filter_" + filters[index]),
        onClick = {
          selectedFilterIndex.intValue = index
          uiEvent(index)
        },
        filter = filters[index],
        selected = selectedFilterIndex.intValue == index,
      )
      // The gap goes inside the same item, only after non-last chips: with three filters, spacers
      // follow indices 0 and 1.
      if (index < filters.size - 1) {
        Spacer(modifier = Modifier.width(localCustomDimensions.current.size2))
      }
    }
  }
}
