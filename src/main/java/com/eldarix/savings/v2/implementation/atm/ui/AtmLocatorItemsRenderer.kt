/*
 * Draws one row of the ATM list inside a lazy list: it takes the loaded location at an index and
 * wires a tap on it to a selection handler built from the container, the coroutine scope and the
 * sheet state.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.pelreno.ui.drawAtmDetail
import app.pelreno.ui.AtmIdSelectionHandler
import app.bottomsheet2.AtmLocations
import kotlinx.coroutines.CoroutineScope

class AtmLocatorItemsRenderer(
  private val items: AtmLocations,
  private val expanded: Boolean,
  private val container: AtmAccessPageContainer,
  private val scope: CoroutineScope,
  private val sheetState: ModalBottomSheetState,
  private val isCollapsedState: MutableState<Boolean>
) {
  @Composable
  fun LazyItemScope.renderItem(index: Int) {
    // The cast throws ClassCastException unless items is AtmLocationsLoaded, and index must lie
    // within atmLocations.
    val atmLocation = (items as AtmLocations.AtmLocationsLoaded).atmLocations[index]
    // The handler is rebuilt only when expanded, container, scope or sheetState changes;
    // isCollapsedState is not a key, so passing a different holder alone keeps the old handler.
    val onAtmSelected = remember(expanded, container, scope, sheetState) {
      AtmIdSelectionHandler(
        expanded,
        container,
        scope,
        sheetState,
        isCollapsedState
      )
    }
    // A tap on the card selects this ATM by its id.
    drawAtmDetail(atmLocation) { onAtmSelected(atmLocation.id) }
  }
}
