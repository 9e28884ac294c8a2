/*
 * Function object that ignores the initialization data it receives and calls runPrefetch on its
 * machine.
 */
package app.startup

import app.navigation.state.ApplicationInitializedData

class EventRetryAction(
    private val machine: ActivityStartupStateMachine,
): (ApplicationInitializedData) -> Unit {
    override fun invoke(data: ApplicationInitializedData) {
        machine.runPrefetch()
    }
}
