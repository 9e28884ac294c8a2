/*
 * Sets up tap detection on a pointer input scope so that every tap resets the controller with
 * false.
 */
package app.melmelia

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import input.ResetController

internal class ResetOnEventCollector(private val controller: ResetController) {
    suspend fun collect(eventData: PointerInputScope) {
        // detectTapGestures keeps listening while it suspends, so collect does not return until
        // its coroutine is cancelled.
        eventData.detectTapGestures(onTap = ResetFlagAction(controller))
    }
}
