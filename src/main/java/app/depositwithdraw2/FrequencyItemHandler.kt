@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.depositwithdraw2

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter.UiEvent.SelectFrequencyValuesItem
import events.UiEventHandler
import links.LinkHandler
import androidx.compose.material3.SheetState

class FrequencyItemHandler(
  private val navigator: UiEventHandler,
  private val linkHandler: LinkHandler,
  private val flow: SheetState
) : (DepositWithdrawFormModel.FrequencyItemValuesItem) -> Unit {
  override fun invoke(it: DepositWithdrawFormModel.FrequencyItemValuesItem) {
    // The selection event reaches the navigator before the sheet is closed.
    navigator.onEvent(SelectFrequencyValuesItem(it))
    closeSheet(linkHandler, flow)
  }
}
