package app.depositwithdraw2

import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainer
import app.depositwithdraw.FrequencySelection
import kotlinx.coroutines.CoroutineScope
import p0.P2_2

class SetStateCoroutine(
  private val it: DepositWithdrawAmountPageContainer.StateHolder,
  private val flow: P2_2
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Frequency resets to None before flow.d() and flow.f() run, in that order.
    val x = FrequencySelection.None
    it.mode = x
    flow.d()
    flow.f()
  }
}
