/*
 * Function object that logs a change from fromState to toState and then emits toState on the
 * machine's stateHistory. It never checks that the machine is actually in fromState.
 */
package app.startup

import app.browser.magicauth.StateChangeName
import app.navigation.state.AppStartupState

class StateTransitionAction<S: AppStartupState<*>, T: AppStartupState<*>>(
    private val machine: ActivityStartupStateMachine,
    private val fromState: S,
    private val toState: T,
) : (() -> Unit) {
    override fun invoke() {
        machine.trackingGateway.logEvent(
            StateChangeName(
                fromState.toString(),
                toState.toString(),
            ),
        )
        machine.stateHistory.onNext(toState)
    }
}
