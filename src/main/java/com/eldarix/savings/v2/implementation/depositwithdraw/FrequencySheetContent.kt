/*
 * Draws the amount page's frequency bottom sheet, but only once the presenter's frequency state is
 * Loaded; any other state draws nothing. The holder's mode chooses one of three contents: a value
 * selector, a titled list of frequencies, or a month-day picker. Each content receives the
 * coroutine scope and the sheet state, so its handler can hide or switch the sheet. The mode is
 * set by SelectFrequencyCoroutine after the sheet has hidden.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package com.eldarix.savings.v2.implementation.depositwithdraw

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.depositwithdraw.FrequencySheetState
import app.depositwithdraw.handlers.FrequencySelectionHandler
import app.depositwithdraw.handlers.FrequencyValueSelectionHandler
import app.resources.savings.StringIds
import app.savings.compose.DatePickerSection
import app.savings.compose.FrequencyValueSelector
import app.savings.compose.TitledFrequencySelector
import theme.AppTheme
import theme.ProvideEnabledFlag
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.SelectDate
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder

@Composable
internal fun FrequencySheetContent(
  sheetCallbacks: CoroutineScopeHolder,
  amountPageState: DepositWithdrawAmountPageContainer.FrequencySheetStateHolder,
  amountPageContainer: DepositWithdrawAmountPageContainer,
  sheetController: ModalBottomSheetState
) {
  // This reads the presenter's state on each composition, so the sheet stays empty until the state
  // becomes Loaded.
  val pageState = amountPageContainer.presenter.frequencyState
  if (pageState is FrequencyState.Loaded) {
    ProvideEnabledFlag {
      AppTheme {
        when (val mode = amountPageState.mode) {
          is FrequencySheetState.FrequencyItemSelectionSheet ->
            FrequencyValueSelector(
              pageState.transferScheduleLabel, stringResource(StringIds.savings_save), mode.selectedFrequency,
              FrequencyValueSelectionHandler(amountPageContainer, sheetCallbacks, sheetController),
            )
          // Of the three handlers, only this one gets the state holder as well.
          FrequencySheetState.FrequencySelectionSheet ->
            TitledFrequencySelector(
              pageState.frequencyLabel, pageState.frequencies,
              FrequencySelectionHandler(sheetCallbacks, amountPageState, amountPageContainer, sheetController),
            )
          FrequencySheetState.MonthDateSelectionSheet ->
            // The picked day is recorded, then the sheet closes.
            DatePickerSection(pageState.transferScheduleLabel, stringResource(StringIds.savings_save)) { day ->
              amountPageContainer.relay.send(SelectDate(day))
              amountPageContainer.hideSheet(sheetCallbacks, sheetController)
            }
        }
      }
    }
  }
}
