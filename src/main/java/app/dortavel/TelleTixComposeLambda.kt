/*
 * Restarts an animated feed item. When its recompose scope reruns, it passes the captured item
 * scope, list state, events and content slot back to FeedScreens.showAnimatedItem, along with the
 * current composer.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.dortavel

import app.drawable2.ChatEvents
import app.drawable2.ChatListState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

// Re-invokes the composable with its captured arguments when its scope recomposes.
class TelleTixComposeLambda(
    val scope: LazyItemScope,
    val listState: ChatListState,
    val callbacks: ChatEvents,
    val contentSlot: androidx.compose.runtime.internal.ComposableLambda,
    val changedBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored. The mask is rebuilt from the captured
        // changedBits with bit 0 set, which Compose reads as forcing recomposition.
        val exactChanged = androidx.compose.runtime.updateChangedFlags(changedBits or 1)
        FeedScreens.showAnimatedItem(
            scope,
            listState,
            callbacks,
            contentSlot,
            composer,
            exactChanged,
        )
    }
}
