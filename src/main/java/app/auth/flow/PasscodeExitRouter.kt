/*
 * Maps a flow exit to one navigation effect, emitted as a Single. The effect goes to the passcode
 * path, built with a null argument, and replaces the navigation history.
 */
package app.auth.flow

import actions.PasscodePathFactory
import app.onboarding.state.PfResult
import app.verify.PfFlowResult
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode

class PasscodeExitRouter(
  val passcodePathProvider: PasscodePathFactory
) : PfResult.PfResultSource {
  override fun process(exit: PfResult.InternalPfResult): Single<PfResult> {
    // Success and every other exit build the same effect, so callers see the same navigation
    // either way.
    return if (exit is PfFlowResult.Success) {
      Single.just(
          PfResult.PfEffect.NavigateEffect(
              passcodePathProvider.createPasscodePath(null),
              NavigationMode.REPLACE_HISTORY))
    } else {
      Single.just(
          PfResult.PfEffect.NavigateEffect(
              passcodePathProvider.createPasscodePath(null),
              NavigationMode.REPLACE_HISTORY))
    }
  }
}
