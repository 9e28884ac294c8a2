/*
 * Rx Action that turns off loading on the passcode verification page.
 */
package app.auth.flow

import io.reactivex.rxjava3.functions.Action

internal class LoadingOffAction(private val presenter: PasscodeVerificationPresenter) : Action {
  override fun run() {
    presenter.page.setLoading(false)
  }
}
