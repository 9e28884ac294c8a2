/*
 * Keeps a page index state in step with a lazy list's scroll by sending each change of the first
 * visible item's scroll offset into a ProgressEmitter.
 */
package affirm.ui.modal

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density

internal class PromoProgressJob(
    private val scrollState: LazyListState,
    private val pageWidth: Float,
    private val positionProvider: Density,
    private val progressHolder: MutableIntState
) {
    /**
     * Never returns on its own because the snapshot flow does not complete; cancelling the calling
     * coroutine stops the updates.
     */
    suspend fun run() {
        snapshotFlow { scrollState.firstVisibleItemScrollOffset }.collect(
            ProgressEmitter(
                pageWidth = pageWidth,
                scrollState = scrollState,
                positionProvider = positionProvider,
                progressHolder = progressHolder
            )
        )
    }
}
