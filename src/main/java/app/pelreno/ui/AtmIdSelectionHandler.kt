/*
 * Handles the selection of an ATM by id; which path runs depends on the enabled flag fixed at
 * construction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.pelreno.ui

import androidx.compose.runtime.MutableState
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter
import com.eldarix.savings.v2.implementation.atm.ui.ShowSheetSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState as SheetState

class AtmIdSelectionHandler(
  private val enabled: Boolean,
  private val container: AtmAccessPageContainer,
  private val scope: CoroutineScope,
  private val sheetState: SheetState,
  private val sheetVisible: MutableState<Boolean>,
) : Function1<String, Unit> {
  override fun invoke(atmId: String) {
    // When enabled, the pin-click event is sent first, and then a coroutine is launched to show
    // the sheet, so the event is queued before the sheet starts to open.
    if (enabled) {
      container.uiEvents.send(AtmLocatorPresenter.AtmMapEvent.AtmMapPinClick(atmId))
      scope.launch { ShowSheetSuspendLambda(sheetState).invoke() }
    } else {
      // When disabled, no event is sent and the sheet is not driven; only the visibility flag is
      // set.
      sheetVisible.value = true
    }
  }
}
