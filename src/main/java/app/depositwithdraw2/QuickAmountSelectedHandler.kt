/*
 * Turns a tapped quick amount option into a QuickAmountClick event carrying that same option and
 * passes it to onAction at once. It keeps no state, so each call sends exactly one event.
 */
package app.depositwithdraw2

import events.UiEventHandler
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawStateModel
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel

class QuickAmountSelectedHandler(
  private val onAction: UiEventHandler<DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent>
) : (DepositWithdrawStateModel.QuickAmountOption) -> Unit {
  override fun invoke(option: DepositWithdrawStateModel.QuickAmountOption) {
    val result = DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent.QuickAmountClick(option)
    onAction.handle(result)
  }
}
