/*
 * Converts the list's first visible index and pixel offset into the nearest item position,
 * treating each item as itemWidth wide, and stores it in state.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

class ScrollOffsetEmitter(
    val itemWidth: Dp,
    val lazyListState: LazyListState,
    val density: Density,
    val state: MutableIntState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val offset = value // x-axis scroll px.
        val firstVisibleIndex = lazyListState.firstVisibleItemIndex
        // For example, index 2 with 60px at density 2 (30dp) and itemWidth 100dp gives (30 + 200)
        // / 100 = 2.3, which rounds to 2.
        val position = (with(density) { offset.toDp() } + itemWidth * firstVisibleIndex) / itemWidth
        state.intValue = position.roundToInt()
    }
}
