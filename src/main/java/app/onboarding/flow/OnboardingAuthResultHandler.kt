/*
 * Turns the outcome of the onboarding PF step into one UI effect. Success navigates to the
 * passcode path and replaces the navigation history. Any other result shows a failure toast. Each
 * branch logs an analytics event and tracks a named action before returning its effect.
 */
package app.onboarding.flow

import actions.PasscodePathFactory
import analytics.CombinedAnalyticsTracker
import app.core.StringResolver
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode
import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.PfEffect.NavigateEffect
import app.onboarding.state.PfResult.PfEffect.ToastEffect
import app.onboarding.state.PfResult.InternalPfResult
import app.onboarding.state.PfResult.PfResultSource
import app.verify.PfFlowResult

class OnboardingAuthResultHandler(
    val trackingGateway: CombinedAnalyticsTracker,
    val passcodePathProvider: PasscodePathFactory,
    val stringGetter: StringResolver
) : PfResultSource {
  override fun process(exit: InternalPfResult): Single<PfResult> {
    // Only PfFlowResult.Success counts as success; every other InternalPfResult takes the failure
    // branch.
    return if (exit is PfFlowResult.Success) {
      trackingGateway.logEvent(AnalyticsEvent2.ONBOARDING_AUTH_PF_SUCCESS)
      val actionId = "onboarding_auth_pf_success"
      trackingGateway.trackAction(actionId)
      // Single.just wraps a value that is already built, so the logging above runs when process is
      // called, not when the Single is subscribed.
      return Single.just(
          NavigateEffect(passcodePathProvider.createPasscodePath(null), NavigationMode.REPLACE_HISTORY))
    } else {
      trackingGateway.logEvent(AnalyticsEvent2.ONBOARDING_AUTH_PF_FAILURE)
      val actionId = "onboarding_auth_pf_failure"
      trackingGateway.trackAction(actionId)
      return Single.just(
          ToastEffect(stringGetter.get(R.string.pf_result_failed)))
    }

  }
}
