/*
 * Result callback chosen by kind. For 0 it treats the result as a Boolean and emits a
 * help-center-tapped event. For any other kind it passes the result as a PfResult to the phone
 * number flow's result handler.
 */
package app.loans.ui

import com.eldarix.loans.implementation.details.LoanDetailAction
import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow
import app.onboarding.state.PfResult

class SavingsResultCallback(
  private val owner: Any,
  private val kind: Int
) : (Any?) -> Unit {
  override fun invoke(result: Any?) {
    when (kind) {
      0 -> (owner as LoanDetailViewModel).emitEvent(LoanDetailAction.HelpCenterTapped(result as Boolean))
      else -> {
        val presenter = owner as AuthPfPhoneNumberFlow
        presenter.pfResultHandler.onResult(result as PfResult)
      }
    }
  }
}
