package app.depositwithdraw2

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter.UiEvent.SelectFrequencyValuesItem
import events.UiEventHandler
import links.LinkHandler
import p0.P2_2

class FrequencyItemHandler(
  private val navigator: UiEventHandler,
  private val linkHandler: LinkHandler,
  private val flow: P2_2
) : (DepositWithdrawFormModel.FrequencyItemValuesItem) -> Unit {
  override fun invoke(it: DepositWithdrawFormModel.FrequencyItemValuesItem) {
    // The selection event reaches the navigator before the sheet is closed.
    navigator.onEvent(SelectFrequencyValuesItem(it))
    closeSheet(linkHandler, flow)
  }
}
