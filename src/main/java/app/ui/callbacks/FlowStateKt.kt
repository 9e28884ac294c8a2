/*
 * Gives a list a Boolean state, starting true, that a produceState coroutine updates from its
 * scroll position while composed.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState

@Composable
internal fun LazyListState.rememberCollectedState(): State<Boolean> {
    return produceState(true) {
        PairStateCollector(this@rememberCollectedState).collect(this)
    }
}
