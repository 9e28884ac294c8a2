/*
 * Kotlin function object that hands each PfResult it receives to the flow's pfResultHandler and
 * returns nothing.
 */
package app.auth.flow

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow

class PfResultConsumer2(val page: AuthPfPhoneNumberFlow) : (PfResult) -> Unit {
  override fun invoke(pfResult: PfResult) {
    page.pfResultHandler.handle(pfResult)
  }
}
