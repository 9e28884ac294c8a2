/*
 * Moves the list to the top and clears the page's saved scroll position to match.
 */
package com.eldarix.feed.valviRo

import androidx.compose.foundation.lazy.LazyListState

class ScrollPositionResetter(
    private val page: ValviRoPage,
    private val listState: LazyListState
) {
    suspend fun reset() {
        page.firstVisibleItemIndex = 0
        page.firstVisibleItemScrollOffset = 0
        // scrollToItem suspends, so reset must run in a coroutine.
        listState.scrollToItem(page.firstVisibleItemIndex, page.firstVisibleItemScrollOffset)
    }
}
