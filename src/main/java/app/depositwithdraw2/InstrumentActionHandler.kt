/*
 * Passes a tapped instrument's action to handleSheetAction together with the presenter's event
 * handler, coroutine scope, sheet state and bottom sheet content holder. The instrument itself and
 * its item id, as the client request id, go along; an instrument with a null action is ignored.
 * InstrumentCtaHandler has the same body.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.depositwithdraw2

import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import events.UiEventHandler
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class InstrumentActionHandler(
  private val navigator: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
  private val linkHandler: CoroutineScope,
  private val flow: ModalBottomSheetState,
  private val listener: DepositWithdrawStateHolder
) : (Instrument) -> Unit {
  override fun invoke(instrument: Instrument) {
    instrument.action?.let { action ->
      handleSheetAction(
        action = action.value,
        uiEventHandler = navigator,
        scope = linkHandler,
        sheetState = flow,
        bottomSheetContentState = listener,
        clientRequestId = instrument.plaidItemId,
        instrument = instrument,
      )
    }
  }
}
