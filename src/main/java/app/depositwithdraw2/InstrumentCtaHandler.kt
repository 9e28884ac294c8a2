@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.depositwithdraw2

import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument
import events.UiEventHandler
import links.LinkHandler
import androidx.compose.material3.SheetState

class InstrumentCtaHandler(
  private val navigator: UiEventHandler,
  private val linkHandler: LinkHandler,
  private val flow: SheetState,
  private val listener: DepositWithdrawStateHolder
) : (Instrument) -> Unit {
  override fun invoke(instrument: Instrument) {
    // Same as InstrumentActionHandler: instruments without an action are ignored, others go to
    // handleSheetAction.
    instrument.action?.let { action ->
      handleSheetAction(
        action = action.value,
        navigator = navigator,
        linkHandler = linkHandler,
        flow = flow,
        listener = listener,
        plaidItemId = instrument.plaidItemId,
        instrumentData = instrument,
      )
    }
  }
}
