package vcndisplay

import app.onboarding.state.PfResult
import com.eldarix.virtualcard.implementation.VirtualCardPresenter

/**
 * Hands the edit-amount checkout's result to the presenter's result handler; [kind] 0 is the
 * display page's presenter, the only owner there is.
 */
class CheckoutResultConsumer(
  private val presenter: VirtualCardPresenter,
  private val kind: Int,
) : (PfResult) -> Unit {
  override fun invoke(result: PfResult) {
    presenter.pfResultHandler.handle(result)
  }
}
