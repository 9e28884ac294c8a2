/*
 * Handles a tap on a value in a frequency's follow-up sheet. The chosen value goes to the
 * container's relay as a SelectFrequencyValuesItem event, and the container then hides the sheet
 * using the scope and sheet state this handler was built with.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.depositwithdraw.handlers

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.FrequencyItemValuesItem
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainer
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.SelectFrequencyValuesItem
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import androidx.compose.material.ModalBottomSheetState as SheetPresenter

internal class FrequencyValueSelectionHandler(
    private val container: DepositWithdrawAmountPageContainer,
    private val scope: CoroutineScopeHolder,
    private val presenter: SheetPresenter
) : (FrequencyItemValuesItem) -> Unit {
  /**
   * The value is recorded first, then the page's bottom sheet closes; every value takes this same
   * path.
   */
  override fun invoke(item: FrequencyItemValuesItem) {
    container.relay.send(SelectFrequencyValuesItem(item))
    container.hideSheet(scope, presenter)
  }
}
