/*
 * Turns a gate result into a startup state transition: SignInNeeded waits for sign-in, while
 * Proceed moves straight to PrefetchingComplete.
 */
package app.startup

import app.navigation.state.AppStartupState
import app.startup2.GateResult

internal class ResultRouter(
  private val viewModel: ActivityStartupStateMachine
) : Function1<GateResult, Unit> {
  override fun invoke(result: GateResult) {
    when (result) {
      GateResult.SignInNeeded -> {
        viewModel.transitionTo(AppStartupState.AwaitingSignInComplete)
      }
      GateResult.Proceed -> {
        viewModel.transitionTo(AppStartupState.PrefetchingComplete)
      }
    }
  }
}
