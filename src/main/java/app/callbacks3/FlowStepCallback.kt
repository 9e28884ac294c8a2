/*
 * Routes a single-argument callback by kind. Kind 0 unregisters the atomic SDK from the manage
 * presenter's context and ignores its argument. Kind 1 clears the FenreRelManager before passing
 * the throwable to its error utilities. Any other kind hands a pf result to the MFA email pin
 * presenter.
 */
package app.callbacks3

import app.onboarding.state.PfResult
import app.lorvator.FenreRelManager
import com.eldarix.auth.implementation.login.MfaEmailPinPresenter
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter

/** Flow step callbacks. */
class FlowStepCallback : (Any) -> Unit {
  val kind: Int
  val owner: Any

  constructor(owner: Any, kind: Int) {
    this.kind = kind
    this.owner = owner
  }

  override fun invoke(it: Any) {
    when (kind) {
      0 -> (owner as ManageDirectDepositPresenter).atomic.unregister(
        (owner as ManageDirectDepositPresenter).context
      )
      1 -> {
        val manager = owner as FenreRelManager
        manager.clear()
        manager.errorUtils.handleError(it as Throwable)
      }
      else -> (owner as MfaEmailPinPresenter).pfResultHandler.handle(it as PfResult)
    }
  }
}
