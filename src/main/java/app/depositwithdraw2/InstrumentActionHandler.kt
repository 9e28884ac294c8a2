package app.depositwithdraw2

import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument
import events.UiEventHandler
import links.LinkHandler
import p0.P2_2

class InstrumentActionHandler(
  private val navigator: UiEventHandler,
  private val linkHandler: LinkHandler,
  private val flow: P2_2,
  private val listener: DepositWithdrawStateHolder
) : (Instrument) -> Unit {
  override fun invoke(instrument: Instrument) {
    // An instrument without an action is ignored; otherwise its action value, plaidItemId and the
    // instrument go to handleSheetAction.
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
