package com.eldarix.feed.valviRo

import d0.H_2

class ScrollPositionResetter(
    private val page: ValviRoPage,
    private val listState: H_2
) {
    suspend fun reset() {
        page.firstVisibleItemIndex = 0
        page.firstVisibleItemScrollOffset = 0
        // Scrolls to the page's just-zeroed values, so the page and the list agree.
        listState.j(page.firstVisibleItemIndex, page.firstVisibleItemScrollOffset)
    }
}
