package app.envelope.wiring

import actions.PasscodePathFactory
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.core.StringResolver
import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.InternalPfResult
import app.onboarding.state.PfResult.PfEffect.NavigateEffect
import app.onboarding3.OnboardingPathFactory
import app.verify.PfFlowResult
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode

/**
 * Ends the sign-in flow that the phone-change envelope restarts: a finished sign-in goes on to the
 * passcode pages, as the onboarding sign-in does; any other exit starts onboarding over.
 */
class OnPfCompleteCallback(
  val trackingGateway: CombinedAnalyticsTracker,
  val passcodePathProvider: PasscodePathFactory,
  val stringGetter: StringResolver,
  val onboardingPathProvider: OnboardingPathFactory,
) : PfResult.PfResultSource {

  override fun process(result: InternalPfResult): Single<PfResult> =
    if (result is PfFlowResult.Success) {
      trackingGateway.logEvent(AnalyticsEvent2.ONBOARDING_AUTH_PF_SUCCESS)
      Single.just(
        NavigateEffect(passcodePathProvider.createPasscodePath(null), NavigationMode.REPLACE_HISTORY)
      )
    } else {
      trackingGateway.logEvent(AnalyticsEvent2.ONBOARDING_AUTH_PF_FAILURE)
      Single.just(
        NavigateEffect(onboardingPathProvider.getDefaultPath(), NavigationMode.REPLACE_HISTORY)
      )
    }
}
