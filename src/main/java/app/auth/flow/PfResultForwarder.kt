/*
 * Passes each value to the presenter's result handler; if the value is not a PfResult, including
 * null, the cast throws.
 */
package app.auth.flow

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.login.AuthVerifyEmailPresenter

class PfResultForwarder(val login: AuthVerifyEmailPresenter) : Function1<Any?, Unit> {
  override fun invoke(result: Any?) {
    login.pfResultHandler.handleResult(result as PfResult)
  }
}
