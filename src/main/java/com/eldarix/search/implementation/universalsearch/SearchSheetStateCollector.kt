package com.eldarix.search.implementation.universalsearch

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/**
 * Collects changes in the sheet's `ModalBottomSheetValue` and triggers callbacks accordingly.
 *
 * This class listens to state transitions of a modal bottom sheet and performs different
 * actions based on the sheet's state. When the sheet is hidden while it is marked visible,
 * it runs the apply action, tracks the search page view and searches the current query.
 * When expanded or half expanded, it marks the sheet as visible.
 */
@OptIn(ExperimentalMaterialApi::class)
class SearchSheetStateCollector(
  private val sheetState: ModalBottomSheetState,
  private val visible: MutableState<Boolean>,
  private val page: UniversalSearchPage
) {

  /**
   * Collects changes in the sheet's state and handles each state appropriately.
   */
  suspend fun collectSheetState() {
    // snapshotFlow emits the current value first, then only values that differ from the last one.
    // Re-reading the same sheet state therefore never re-runs the emitter. collect suspends until
    // the calling coroutine is cancelled.
    snapshotFlow { sheetState.currentValue }.collect(
      SearchStateEmitter(
        visible, page
      )
    )
  }
}
