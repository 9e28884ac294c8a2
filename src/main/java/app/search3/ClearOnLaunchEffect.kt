/*
 * Suspend effect that requests focus on the given FocusRequester when shouldClear is true and
 * otherwise does nothing.
 */
package app.search3

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class ClearOnLaunchEffect(
    val shouldClear: Boolean,
    val clearHandler: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldClear) {
            clearHandler.requestFocus()
        }
    }
}
