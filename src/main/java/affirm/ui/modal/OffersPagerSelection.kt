package affirm.ui.modal

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Keeps [selectedIndex] on the offer card that fills most of the pager: the first visible card,
 * or the next one once the first is scrolled more than half of a card's width ([maxWidth]) out.
 * Runs until its effect is cancelled.
 */
internal suspend fun SingleSelectSection(
  listState: LazyListState,
  maxWidth: Dp,
  density: Density,
  selectedIndex: MutableIntState,
) {
  val cardWidthPx = with(density) { maxWidth.toPx() }
  snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
    .collect { (index, offset) ->
      selectedIndex.intValue = if (cardWidthPx > 0f && offset > cardWidthPx / 2) index + 1 else index
    }
}
