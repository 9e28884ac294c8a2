/*
 * Resets the list and the page's saved position to the top whenever the model's visibility flag
 * reads true.
 */
package com.eldarix.feed.valviRo

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import valviro.ValviRoState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.launch

class VisibilityWatcher(
    private val model: ValviRoState,
    private val page: ValviRoPage,
    private val state: LazyListState
) {
    // Scrolls the list back to the top each time the flag turns true.
    suspend fun watch(scope: CoroutineScope) {
        snapshotFlow { model.isVisible }.collect { isVisible ->
            if (isVisible) {
                // Launching the reset keeps collection going while the scroll runs.
                scope.launch {
                    ScrollPositionResetter(page, state).reset()
                }
            }
        }
    }
}
