/*
 * Forwards each PfResult it receives to the host's pfResultHandler.
 */
package app.onboarding.flow

import app.onboarding.state.PfResult

class PfResultConsumer(val host: OnboardingFlow) : (PfResult) -> Unit {

  override fun invoke(pfResult: PfResult) {
    host.pfResultHandler.handle(pfResult)
  }
}
