package app.carousel3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.collections.immutable.ImmutableList

// This class collects each "page swap" event and sends it to the appropriate callbacks.
internal class PagerSnapshotCollector<T>(
  private val pagerState: PagerState,
  private val itemList: ImmutableList<T>,
  private val onPageSeen: (Int, T) -> Unit,
  private val onPageChange: (Int, Int, T, T) -> Unit,
  private val currentPageState: MutableIntState
) {

  suspend fun collect() {
    // snapshotFlow emits the starting page and then only when currentPage differs from its last
    // value.
    snapshotFlow { pagerState.currentPage }
      .collect { page ->
        if (page >= 0 && page < itemList.size) {
          val size = itemList.size
          val oldPage = currentPageState.intValue
          // Handle the on page seen
          onPageSeen(page, itemList[page])

          // The stored index must still fit the list, because itemList is indexed with it below.
          if (oldPage >= 0 && oldPage < size) {
            // onPageSeen runs on every emission, including the first. onPageChange runs only when
            // the stored page differs from the new one.
            if (currentPageState.intValue != page) {
              onPageChange(
                currentPageState.intValue,
                page,
                itemList[currentPageState.intValue],
                itemList[page]
              )

              // Set the new current page to be used when the next page scroll event happens.
              currentPageState.intValue = page
            }
          } else {
            currentPageState.intValue = page
          }
        }
      }
  }
}
