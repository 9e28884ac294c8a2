/*
 * Callback that passes each PfResult, unchanged, to the phone-pin resend flow's result handler
 * through handlePfResult.
 */
package app.auth.flow

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.login.PhonePinResendFlow

internal class PfResultConsumer(private val presenter: PhonePinResendFlow) : Function1<PfResult, Unit> {
  override fun invoke(pfResult: PfResult) {
    presenter.pfResultHandler.handlePfResult(pfResult)
  }
}
