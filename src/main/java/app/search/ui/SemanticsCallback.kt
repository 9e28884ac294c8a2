package app.search.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle

/**
 * Shared callback: mode 0 runs the payload action when the input is true,
 * any other mode writes the payload string into the semantics receiver.
 */
class SemanticsCallback(private val payload: Any?, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (mode) {
            // In mode 0, a false input does nothing. A null or non-Boolean input throws on the
            // cast.
            0 -> if (input as Boolean) (payload as () -> Unit)()
            else -> (input as SemanticsPropertyReceiver).paneTitle = payload as String
        }
    }
}
