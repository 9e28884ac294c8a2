package app.dortavel

import app.chat.ComposeSections
import androidx.compose.foundation.lazy.LazyListState
import Hw.c_2
import kotlinx.coroutines.launch

class TelleTixLaunchAction(
    private val chatScope: c_2,
    private val state: LazyListState
) : () -> Unit {
    override fun invoke() {
        // The update runs in a coroutine on chatScope, so invoke returns without waiting.
        chatScope.launch {
            ComposeSections.updateState(state)
        }
    }
}
