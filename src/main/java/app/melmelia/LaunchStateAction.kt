/*
 * Logs the given phase at INFO level, then passes that same phase to the execute-action reference.
 */
package app.melmelia

import java.util.logging.Level

internal class LaunchStateAction(
    private val telleTixStateManager: TelleTixStore,
    private val stateAction: TelleTixStore.TelleTixPhase,
    private val executeAction: ExecuteLoadingActionReference,
) {
    suspend fun invoke() {
        telleTixStateManager.logger.log(Level.INFO, "Launch state action: $stateAction")
        executeAction(stateAction)
    }
}
