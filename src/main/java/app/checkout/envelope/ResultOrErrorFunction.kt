/*
 * Kind 0 forwards a PfResult to the envelope presenter's result handler, and any other kind shows
 * a Throwable as an error on the profile page. p1 must match the type its kind expects, or the
 * cast throws.
 */
package app.checkout.envelope

import app.onboarding.state.PfResult
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePresenter
import com.eldarix.settings.ProfilePresenter

class ResultOrErrorFunction(
  private val kind: Int,
  private val target: Any) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        (target as CheckoutEnvelopePresenter).pfResultHandler.onResult(p1 as PfResult)
      }

      else -> {
        (target as ProfilePresenter).page.showError(p1 as Throwable)
      }
    }
  }
}
