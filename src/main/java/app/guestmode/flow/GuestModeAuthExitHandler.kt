/*
 * Turns the end of a guest auth flow into tracking calls and one navigation effect: a successful
 * PfFlowResult replaces the current screen with a passcode path, and any other result appends the
 * guest mode page.
 */
package app.guestmode.flow

import actions.PasscodePathFactory
import analytics.CombinedAnalyticsTracker
import app.onboarding.state.PfResult
import app.verify.PfFlowResult
import com.eldarix.guestmode.implementation.GuestModePath
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode

class GuestModeAuthExitHandler(
    private val trackingGateway: CombinedAnalyticsTracker,
    private val passcodePathProvider: PasscodePathFactory
) : PfResult.PfResultSource {
  override fun process(exit: PfResult.InternalPfResult): Single<PfResult> {
    return if (exit is PfFlowResult.Success) {
      trackingGateway.trackEvent(GuestModeTrackingEvents.userCompletesAuthFlow)
      trackingGateway.trackAction(GuestModeTrackingEvents.pfSuccessAction)
      // Tracking runs when process is called, not when the returned Single is subscribed.
      Single.just(
          PfResult.PfEffect.NavigateEffect(
              passcodePathProvider.createPasscodePath(null), NavigationMode.REPLACE_CURRENT))
    } else {
      trackingGateway.trackAction(GuestModeTrackingEvents.pfFailureAction)
      Single.just(PfResult.PfEffect.NavigateEffect(GuestModePath, NavigationMode.APPEND))
    }
  }
}
