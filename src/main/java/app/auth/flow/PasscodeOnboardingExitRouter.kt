/*
 * Maps a flow exit to a navigation effect emitted as a Single. A success goes to the passcode path
 * and replaces only the current entry. Any other exit goes to the onboarding default path and
 * replaces the history.
 */
package app.auth.flow

import actions.PasscodePathFactory
import app.onboarding.state.PfResult
import app.verify.PfFlowResult
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode
import app.onboarding3.OnboardingPathFactory

class PasscodeOnboardingExitRouter(
  val passcodePathProvider: PasscodePathFactory,
  val onboardingPathProvider: OnboardingPathFactory
) : PfResult.PfResultSource {
  override fun process(exit: PfResult.InternalPfResult): Single<PfResult> {
    // Only PfFlowResult.Success takes the passcode branch.
    return if (exit is PfFlowResult.Success) {
      Single.just(
          PfResult.PfEffect.NavigateEffect(
              passcodePathProvider.createPasscodePath(null),
              NavigationMode.REPLACE_CURRENT))
    } else {
      Single.just(
          PfResult.PfEffect.NavigateEffect(
              onboardingPathProvider.getDefaultPath(),
              NavigationMode.REPLACE_HISTORY))
    }
  }
}
