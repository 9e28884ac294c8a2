/*
 * One callback that serves two kinds. Kind 0 casts the argument to PfResult for the verify-email
 * presenter's handler. Other kinds cast it to Throwable and record it through StartupPresenter's
 * tracking gateway.
 */
package app.auth.flow

import analytics.TrackingListener
import app.onboarding.state.PfResult
import app.root.StartupPresenter
import com.eldarix.auth.implementation.login.AuthVerifyEmailPresenter
import telemetry.events.KillswitchUseCaseErrorEvent

// kind 0 forwards a flow result; otherwise the received error is tracked.
class PfResultOrErrorHandler(
  val receiver: Any,
  val kind: Int
): Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0-> {
        // This bare cast smart-casts p1 for the next line; it throws if the argument type does not
        // match kind.
        p1 as PfResult
        (receiver as AuthVerifyEmailPresenter).pfResultHandler.handleResult(p1)
      }
      else -> {
        p1 as Throwable
        val trackingGateway: TrackingListener = (receiver as StartupPresenter).trackingGateway
        trackingGateway.trackError(KillswitchUseCaseErrorEvent.INSTANCE, throwable = p1)
      }
    }
  }
}
