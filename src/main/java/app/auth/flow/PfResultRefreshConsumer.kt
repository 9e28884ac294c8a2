/*
 * Callback that passes each PfResult, unchanged, to the create-user presenter's result handler
 * through its handle method.
 */
package app.auth.flow

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.login.CreateUserPresenter

internal class PfResultRefreshConsumer(private val presenter: CreateUserPresenter) : Function1<PfResult, Unit> {
  override fun invoke(it: PfResult) {
    presenter.pfResultHandler.handle(it)
  }
}
