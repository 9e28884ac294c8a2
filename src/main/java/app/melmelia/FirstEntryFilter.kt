/*
 * Decides whether a chat status keeps its list or gets an empty one, based on the first item of
 * the current paging snapshot.
 */
package app.melmelia

import app.model.EntryModel
import chat.feed.TelleTixPagingState
import app.drawable2.ChatEvents.ChatStatus

class FirstEntryFilter() {
    fun filter(state: ChatStatus, pagingItems: TelleTixPagingState): ChatStatus =
        pagingItems.itemSnapshotList?.firstOrNull()
            ?.let { it as? EntryModel.ConversationEntryItem }
            ?.takeUnless {
                // A processed entry, or one not newer than the status (entry 100, status 100),
                // keeps state; entry 101 clears the list.
                it.isProcessed ||
                        it.entry.timestamp <= state.timestamp
            }
            ?.let { ChatStatus(state.conversationEntry, emptyList()) }
            ?: state
}
