/*
 * Rx Action that hides loading when run. With kind 0 it turns off the page loading of a
 * SavingsDepositOrWithdrawPresenter; with any other kind it clears the loading state of an
 * ExperianUnfreezePresenter's view model.
 */
package app.savings

import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPresenter
import io.reactivex.rxjava3.functions.Action

class HideLoadingAction(
  private val owner: Any,
  private val kind: Int,
) : Action {
  override fun run() {
    when (kind) {
      0 -> (owner as SavingsDepositOrWithdrawPresenter).page.setLoading(false)
      else -> (owner as ExperianUnfreezePresenter).viewModel.clearLoadingState()
    }
  }
}
