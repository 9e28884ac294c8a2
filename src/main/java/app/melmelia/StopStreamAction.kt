/*
 * Stops the core client's stream, then logs that it stopped.
 */
package app.melmelia

import java.util.logging.Level

internal class StopStreamAction(
    private val receiver: TelleTixViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.coreClient.stop()
        receiver.logger.log(Level.INFO, "Stop Stream")
    }
}
