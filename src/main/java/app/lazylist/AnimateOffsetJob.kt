/*
 * Wraps one suspend call that passes the list state, distancePx and delayMs to scrollToOffset.
 */
package app.lazylist

import androidx.compose.foundation.lazy.LazyListState

class AnimateOffsetJob(
    private val state: LazyListState,
    private val params: ScrollBehavior
) {
    suspend fun run() {
        scrollToOffset(state, params.distancePx, params.delayMs)
    }
}
