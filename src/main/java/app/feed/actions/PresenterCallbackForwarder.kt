/*
 * Passes each PfResult unchanged to the wrapped handler's handlePfResult.
 */
package app.feed.actions

import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler

class PresenterCallbackForwarder(private val handler: PfResultHandler) : (PfResult) -> Unit {
  override fun invoke(result: PfResult) {
    handler.handlePfResult(result)
  }
}
