/*
 * Moves the state machine to InitialPathDetermined for this request, then emits the resulting
 * action on the state subject. The transition always happens before the emission.
 */
package app.startup

import app.navigation.state.AppStartupState
import app.navigation.state.NavigationAction2
import app.navigation.state.PathDeterminedInputData

internal class StateEmitter(
  private val viewModel: ActivityStartupStateMachine,
  private val request: PathDeterminedInputData
) : Function1<NavigationAction2, Unit> {
  override fun invoke(action: NavigationAction2) {
    viewModel.transitionTo(AppStartupState.InitialPathDetermined(request))
    viewModel.stateSubject.onNext(action)
  }
}
