/*
 * Forwards one argument to one of two receivers picked by value. A value of 0 wraps a KeyboardKey
 * in a KeyboardButtonClick event for a UiEventHandler. Any other value hands a PfResult to the
 * OnboardingFlow's pfResultHandler. Both onAction and the argument are cast to the types that
 * branch expects.
 */
package app.depositwithdraw2

import keyboard.KeyboardKey
import app.onboarding.flow.OnboardingFlow
import app.onboarding.state.PfResult
import events.UiEventHandler
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel

class ResultHandler(
  private val onAction: Any,
  private val value: Int
) : (Any) -> Unit {
  override fun invoke(p1: Any): kotlin.Unit {
    when (value) {
      0 -> {
        val keyEvent = DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.KeyboardButtonClick(p1 as KeyboardKey)
        val keyboard = onAction as UiEventHandler<DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent>
        keyboard.handle(keyEvent)
      }
      else -> {
        val result = p1 as PfResult
        val pfResult = onAction as OnboardingFlow
        pfResult.pfResultHandler.onResult(result)
      }
    }
    return Unit
  }
}
