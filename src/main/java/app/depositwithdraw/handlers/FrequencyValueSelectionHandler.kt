package app.depositwithdraw.handlers

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.FrequencyItemValuesItem
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainer
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.SelectFrequencyValuesItem
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import sheet.SheetPresenter

internal class FrequencyValueSelectionHandler(
    private val container: DepositWithdrawAmountPageContainer,
    private val scope: CoroutineScopeHolder,
    private val presenter: SheetPresenter
) : (FrequencyItemValuesItem) -> Unit {
  /**
   * The value is recorded first, then the page bottom sheet opens; every value takes this same
   * path.
   */
  override fun invoke(item: FrequencyItemValuesItem) {
    container.relay.send(SelectFrequencyValuesItem(item))
    DepositWithdrawAmountPageContainer.launchBottomSheet(container, scope, presenter)
  }
}
