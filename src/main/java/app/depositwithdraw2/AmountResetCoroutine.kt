/*
 * Coroutine body that resets the amount page state holder's mode to FrequencySelection.None before
 * making two calls on the sheet state, d then f, so the mode change always comes first.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.depositwithdraw2

import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainer
import app.depositwithdraw.FrequencySelection
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

class AmountResetCoroutine(
  private val it: DepositWithdrawAmountPageContainer.StateHolder,
  private val flow: SheetState
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val x = FrequencySelection.None
    it.mode = x
    flow.d()
    flow.f()
  }
}
