/*
 * Passes each PfResult from EnvelopeDataHandler's card-type subscription on to the envelope
 * presenter's result handler.
 */
package app.checkout.envelope

import app.onboarding.state.PfResult
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePresenter

class ResultForwarder(private val envelope: CheckoutEnvelopePresenter) : Function1<PfResult, Unit> {
  override fun invoke(p1: PfResult) {
    envelope.pfResultHandler.onResult(p1)
  }
}
