/*
 * Streams a list's (first visible index, scroll offset) pairs to an emitter that shares two
 * one-element arrays holding the previous position.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow

class PairStateCollector(private val listState: LazyListState) {
    suspend fun collect(state: ProduceStateScope<Boolean>) {
        val prev = intArrayOf(0)  // Track previous
        // Starting above any real offset makes the first pair at index zero count as a change.
        val last = intArrayOf(Int.MAX_VALUE)
        
        // The first visible item's index, then its scroll offset.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
        .collect(PairStateEmitter(prev, last, state))
    }
}
