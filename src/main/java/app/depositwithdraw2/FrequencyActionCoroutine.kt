/*
 * Runs as a suspend block on a coroutine scope and opens the sheet that fits the loaded form's
 * selected frequency. Monthly opens the month-date sheet. Weekly and every-other-week open the
 * frequency item sheet carrying that frequency. Any other frequency opens nothing. The sheet
 * state, holder, scope and event handler pass straight through to openSheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.depositwithdraw2

import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import androidx.compose.material.ModalBottomSheetState
import app.depositwithdraw.SheetState
import events.UiEventHandler
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import kotlinx.coroutines.CoroutineScope

class FrequencyActionCoroutine(
  private val loadedState: DepositWithdrawFormPageState.Loaded,
  private val pageController: ModalBottomSheetState,
  private val sheetHost: DepositWithdrawStateHolder,
  private val analytics: CoroutineScopeHolder,
  private val onAction: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val loaded = loadedState
    // Frequencies are compared by key, not by object, so a selected frequency whose key equals
    // MONTHLY's key counts as monthly.
    val isMonthly = loaded.selectedFrequency.key == DepositWithdrawFormModel.SupportedFrequency.MONTHLY.key
    if (isMonthly) {
      openSheet(
        pageController,
        sheetHost,
        SheetState.MonthDateSelectionSheet,
        analytics,
        onAction
      )
    } else if (loaded.selectedFrequency.key == DepositWithdrawFormModel.SupportedFrequency.WEEKLY.key ||
      loaded.selectedFrequency.key == DepositWithdrawFormModel.SupportedFrequency.EVERY_OTHER_WEEK.key
    ) {
      openSheet(
        pageController,
        sheetHost,
        SheetState.FrequencyItemSelectionSheet(loaded.selectedFrequency),
        analytics,
        onAction
      )
    }
  }
}
