package com.eldarix.feed.valviRo

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class FirstItemIndexCollector(
    private val page: ValviRoPage,
    private val listState: LazyListState
) {
    // Keeps the page's saved first visible index in step with the list.
    suspend fun collect(scope: CoroutineScope) {
        // Unlike the offset, the index passes through distinctUntilChanged before it reaches the page.
        ((snapshotFlow { listState.firstVisibleItemIndex }).distinctUntilChanged()).collect { page.firstVisibleItemIndex = it }
    }
}
