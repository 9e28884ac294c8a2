/*
 * Watches the list's first visible item offset as a snapshot flow and hands each new value to
 * ScrollOffsetEmitter, which writes the nearest item position into state. The snapshot flow does
 * not complete on its own, so invoke suspends until its coroutine is cancelled.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class MoneyHeroAnimation(
    val lazyListState: LazyListState,
    val itemWidth: Dp,
    val density: Density,
    val state: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val l = lazyListState
        snapshotFlow { l.firstVisibleItemScrollOffset }
            .collect(ScrollOffsetEmitter(itemWidth, l, density, state))
    }
}
