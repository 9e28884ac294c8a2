@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.eldarix.savings.v2.implementation.depositwithdraw

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import theme.ProvideEnabledFlag
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.implementation.depositwithdraw.ui.DepositAmountBottomSheet
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder

/**
 * Bottom sheet body for the amount page, chosen by amountPageState.mode.
 */
internal class FrequencySheetContent(
  private val sheetCallbacks: CoroutineScopeHolder,
  private val amountPageState: DepositWithdrawAmountPageContainer.AmountPageState,
  private val amountPageContainer: DepositWithdrawAmountPageContainer,
  private val sheetController: SheetState
) {

  @Composable
  operator fun invoke(scope: ColumnScope) {
    val pageState = amountPageContainer.presenterOf().frequencyState
    // Nothing is drawn until frequency data has loaded, and every host gets the Loaded state.
    if (pageState is FrequencyState.Loaded) {
      val mode = amountPageState.mode
      when (mode) {
        is DepositAmountBottomSheet.FrequencyItemSelectionSheet -> {
          ProvideEnabledFlag {
            TransferScheduleHost(
              frequencyState = pageState,
              frequencyMode = mode,
              amountPageContainer = amountPageContainer,
              sheetCallbacks = sheetCallbacks,
              sheetController = sheetController
            )
          }
        }
        DepositAmountBottomSheet.FrequencySelection -> {
          ProvideEnabledFlag {
            FrequencySelectorHost(
              frequencyState = pageState,
              amountPageContainer = amountPageContainer,
              sheetCallbacks = sheetCallbacks,
              sheetController = sheetController,
              amountPageState = amountPageState
            )
          }
        }
        DepositAmountBottomSheet.MonthDateSelection -> {
          ProvideEnabledFlag {
            TransferScheduleSelectorHost(
              frequencyState = pageState,
              amountPageContainer = amountPageContainer,
              sheetCallbacks = sheetCallbacks,
              sheetController = sheetController
            )
          }
        }
      }
    }
  }
}
