/*
 * Dispatches one callback value by caseId: case 0 casts target to the congratulations presenter
 * and the value to PfResult, and every other id casts them to a String callback.
 */
package app.notificationcenter

import app.onboarding.state.PfResult
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPresenter

internal class ActionResultHandler(
  private val target: Any,
  private val caseId: Int
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (caseId) {
      0 -> {
        val pfResult = value as PfResult
        with(target as EndOfLoanCongratulationsPresenter) {
          setLoading(false)
          pfResultHandler.handle(pfResult)
          Unit
        }
      }
      else -> (target as (String) -> Unit).invoke(value as String)
    }
  }
}
