/*
 * Handles a tap on a frequency option in the amount page's bottom sheet. The choice is always sent
 * to the container's relay first, and then the item's key decides whether the sheet closes or a
 * follow-up sheet opens. For weekly and every-other-week, a follow-up sheet holding the chosen
 * item is launched in the given scope, and a BottomSheetShown event with that same sheet state is
 * sent. Monthly does the same with the month-date sheet.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.depositwithdraw.handlers

import app.depositwithdraw.FrequencySheetState.FrequencyItemSelectionSheet as FrequencyItemSelection
import app.depositwithdraw.FrequencySheetState.MonthDateSelectionSheet as MonthDateSelection
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.FrequencyItem
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.SupportedFrequency.BIWEEKLY_1_AND_15
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.SupportedFrequency.EVERY_OTHER_WEEK
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.SupportedFrequency.MONTHLY
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.SupportedFrequency.ONE_TIME
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.SupportedFrequency.WEEKLY
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainer
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainer.FrequencySheetStateHolder as AmountPageState
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.BottomSheetShown
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.SelectFrequency
import com.eldarix.savings.v2.implementation.depositwithdraw.SelectFrequencyCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import androidx.compose.material.ModalBottomSheetState as SheetPresenter

internal class FrequencySelectionHandler(
    private val scope: CoroutineScopeHolder,
    private val containerArgs: AmountPageState,
    private val container: DepositWithdrawAmountPageContainer,
    private val presenter: SheetPresenter
) : (FrequencyItem) -> Unit {
  override fun invoke(item: FrequencyItem) {
    container.relay.send(SelectFrequency(item))
    // A key that matches none of these branches only sends SelectFrequency, and the sheet stays as
    // it is.
    when (item.key) {
      // One-time and 1st-and-15th close the sheet, with no follow-up selection.
      ONE_TIME.key, BIWEEKLY_1_AND_15.key ->
          container.hideSheet(scope, presenter)
      WEEKLY.key, EVERY_OTHER_WEEK.key -> {
        val selection = FrequencyItemSelection(item)
        // The launch does not wait for the coroutine to finish, so BottomSheetShown is sent
        // without waiting for the follow-up sheet.
        scope.launch { SelectFrequencyCoroutine(containerArgs, selection, presenter)() }
        container.relay.send(BottomSheetShown(selection))
      }

      MONTHLY.key -> {
        // The month-date state is one shared object, passed as it is rather than built from the
        // item.
        scope.launch { SelectFrequencyCoroutine(containerArgs, MonthDateSelection, presenter)() }
        container.relay.send(BottomSheetShown(MonthDateSelection))
      }
    }
  }
}
