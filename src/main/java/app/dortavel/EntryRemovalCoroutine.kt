package app.dortavel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.drawable2.ChatEvents
import feedlist.ChatViewScroll
import app.chat.EntryIdMatcher

/**
 * When the entry id has a value and the source refresh is not loading,
 * finds the item that matches the entry id and scrolls to the item index, or scrolls to the start when none matches.
 * then sets the entryIdState to null
 */
suspend fun runEntryRemoval(
    entryIdState: MutableState<String?>,
    pagingItems: LazyPagingItems<ChatEvents>,
    listState: LazyListState,
) {
    val entryId = entryIdState.value
    // Waits for the refresh to stop loading, so a missing match is not taken from a half-loaded
    // snapshot and scrolled to the start too early.
    if (entryId != null &&
        pagingItems.loadState.source.refresh is LoadState.NotLoading
    ) {
        val targetItemIndex =
            pagingItems.itemSnapshotList
                .indexOfFirst { EntryIdMatcher(entryId).invoke(it) }
        if (targetItemIndex >= 0) {
            listState.scrollToItem(targetItemIndex, 0)
        } else {
            ChatViewScroll.scrollToStart(listState)
        }
        // Clearing the id makes later calls do nothing until a new id is set.
        entryIdState.value = null
    }
}
