/*
 * Starts streaming by passing the view model's coroutine scope to coreClient.setLogger, then logs
 * the start.
 */
package app.melmelia

import androidx.lifecycle.viewModelScope
import java.util.logging.Level

internal class StartStreamAction(
    private val receiver: TelleTixViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.coreClient.setLogger(receiver.viewModelScope)
        receiver.logger.log(Level.INFO, "Start Stream")
    }
}
