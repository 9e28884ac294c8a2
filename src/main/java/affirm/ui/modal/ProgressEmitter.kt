/*
 * Turns a lazy list's scroll offset into a rounded page index and writes it to a shared int state
 * each time a value is emitted.
 */
package affirm.ui.modal

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

internal class ProgressEmitter(
    private val pageWidth: Float,
    private val scrollState: LazyListState,
    private val positionProvider: Density,
    private val progressHolder: MutableIntState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val fullLeadingItemSize = scrollState.firstVisibleItemIndex * pageWidth
        // The offset arrives in pixels and is converted to dp before adding; e.g. index 2,
        // pageWidth 300, offset 160 dp gives (600 + 160) / 300 ≈ 2.53, stored as 3.
        val scrollProgressInOffsets = (fullLeadingItemSize + with(positionProvider) { value.toDp().value }) / pageWidth
        progressHolder.intValue = scrollProgressInOffsets.roundToInt()
    }
}
