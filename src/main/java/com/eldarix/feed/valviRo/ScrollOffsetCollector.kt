package com.eldarix.feed.valviRo

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow

class ScrollOffsetCollector(
    private val page: ValviRoPage,
    private val listState: LazyListState
) {
    // Keeps the page's saved scroll offset in step with the list.
    suspend fun collect(scope: CoroutineScope) {
        // The list state is the source; the page keeps only the last offset received.
        (snapshotFlow { listState.firstVisibleItemScrollOffset }).collect { page.firstVisibleItemScrollOffset = it }
    }
}
