/*
 * Fills a lazy list with one row per loaded ATM location. Each row is drawn by an
 * AtmLocatorItemsRenderer built from the same constructor values.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.pelreno.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorItemsRenderer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState as SheetState
import app.bottomsheet2.AtmLocations

class AtmListContent(
  private val atmList: AtmLocations,
  private val enabled: Boolean,
  private val container: AtmAccessPageContainer,
  private val scope: CoroutineScope,
  private val sheetState: SheetState,
  private val selectedAtm: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
  override fun invoke(lazyListScope: LazyListScope): Unit {
    // atmList must be AtmLocations.AtmLocationsLoaded, and any other state throws
    // ClassCastException here. A new renderer is created for each index, so rows share no renderer
    // state. Three locations give three items, indices 0 to 2.
    lazyListScope.items((atmList as AtmLocations.AtmLocationsLoaded).atmLocations.size) { index ->
      with(AtmLocatorItemsRenderer(
        atmList,
        enabled,
        container,
        scope,
        sheetState,
        selectedAtm,
      )) { renderItem(index) }
    }
  }
}
