/*
 * Lets a coroutine suspend while the wrapped modal sheet is shown.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import androidx.compose.material.ModalBottomSheetState

class ShowSheetSuspendLambda(private val sheetState: ModalBottomSheetState) {
  suspend fun invoke() {
    sheetState.show()
  }
}
