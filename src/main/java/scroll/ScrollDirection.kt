/*
 * Works out the scroll direction by comparing the list's first visible item index and offset with
 * the values from the previous read. Those values are kept across recompositions and start over
 * from the current position when a different list state is passed.
 */
package scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * True while the list is scrolled up (or not moved) since the last read, false while it moves
 * down.
 */
@Composable
fun rememberIsScrollingUp(listState: LazyListState): State<Boolean> {
  var previousIndex by remember(listState) { mutableIntStateOf(listState.firstVisibleItemIndex) }
  var previousOffset by remember(listState) { mutableIntStateOf(listState.firstVisibleItemScrollOffset) }
  return remember(listState) {
    derivedStateOf {
      val index = listState.firstVisibleItemIndex
      val offset = listState.firstVisibleItemScrollOffset
      // A change of first item decides on its own. Within one item, an equal or smaller offset
      // counts as up: index 3 at offset 40 after index 3 at offset 60 gives true.
      val up = if (index != previousIndex) index < previousIndex else offset <= previousOffset
      previousIndex = index
      previousOffset = offset
      up
    }
  }
}
