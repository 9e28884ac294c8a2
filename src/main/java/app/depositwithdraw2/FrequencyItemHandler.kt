/*
 * Handles a tap on a frequency value in a bottom sheet: it first sends the item to the presenter
 * as a SelectFrequencyValuesItem event, then calls hideSheet with the captured coroutine scope and
 * sheet state. Each tap does both, in that order.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.depositwithdraw2

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter.UiEvent.SelectFrequencyValuesItem
import events.UiEventHandler
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class FrequencyItemHandler(
  private val navigator: UiEventHandler<com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter.UiEvent>,
  private val linkHandler: CoroutineScope,
  private val flow: ModalBottomSheetState
) : (DepositWithdrawFormModel.FrequencyItemValuesItem) -> Unit {
  override fun invoke(it: DepositWithdrawFormModel.FrequencyItemValuesItem) {
    navigator.onEvent(SelectFrequencyValuesItem(it))
    hideSheet(linkHandler, flow)
  }
}
