@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.eldarix.savings.v2.implementation.depositwithdraw

import com.eldarix.savings.v2.implementation.depositwithdraw.ui.DepositAmountBottomSheet
import androidx.compose.material3.SheetState

/**
 * Switches the amount page's bottom sheet content, then runs the sheet state's transitions.
 */
internal class SelectFrequencyCoroutine(
  private val amountPageState: DepositWithdrawAmountPageContainer.AmountPageState,
  private val selectedState: DepositAmountBottomSheet,
  private val sheetController: SheetState
) {

  suspend operator fun invoke() {
    // Mode is set first, so content reflects selectedState before d() and f() run in order.
    amountPageState.mode = selectedState
    sheetController.d()
    sheetController.f()
  }
}
