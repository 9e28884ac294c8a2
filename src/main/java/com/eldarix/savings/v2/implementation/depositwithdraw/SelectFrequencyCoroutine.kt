@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package com.eldarix.savings.v2.implementation.depositwithdraw

import app.depositwithdraw.FrequencySheetState as DepositAmountBottomSheet
import androidx.compose.material.ModalBottomSheetState as SheetState

/**
 * Switches the amount page's bottom sheet content, then runs the sheet state's transitions.
 */
internal class SelectFrequencyCoroutine(
  private val amountPageState: DepositWithdrawAmountPageContainer.FrequencySheetStateHolder,
  private val selectedState: DepositAmountBottomSheet,
  private val sheetController: SheetState
) {

  suspend operator fun invoke() {
    if (sheetController.isVisible) sheetController.hide()
    // Mode is set once the sheet is hidden, so the sheet shows selectedState's content when it opens again.
    amountPageState.mode = selectedState
    sheetController.show()
  }
}
