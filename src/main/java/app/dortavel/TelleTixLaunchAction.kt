/*
 * A no-argument callback that, each time it runs, starts a coroutine in the given scope to call
 * ComposeSections.updateState on the captured list state.
 */
package app.dortavel

import app.chat.ComposeSections
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class TelleTixLaunchAction(
    private val chatScope: CoroutineScope,
    private val state: LazyListState
) : () -> Unit {
    override fun invoke() {
        chatScope.launch {
            ComposeSections.updateState(state)
        }
    }
}
