package chat.feed

import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import app.drawable2.ChatEvents
import app.model.EntryModel.ConversationEntryItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError

/**
 * Immutable state class which holds the [refreshState], [prependState], and [itemSnapshotList]
 * for the paging system.
 */
data class TelleTixPagingState(
    val refreshState: LoadState = LoadState.NotLoading(false),
    val prependState: LoadState = LoadState.NotLoading(false),
    val itemSnapshotList: ItemSnapshotList<ChatEvents>? = null
) {
    /**
     * Returns the first failed [ConversationEntryItem] in the feed if its error is a
     * [NetworkError.ExpectationFailedError], otherwise null.
     */
    fun findFirstFailedEntry(): ConversationEntryItem? {
        // A null snapshot (nothing loaded yet) yields null.
        itemSnapshotList?.let { items ->
            val firstFailed = items.indexOfFirst { it is ConversationEntryItem && it.isFailed }
            if (firstFailed != -1) {
                val firstExpectationFailed = items.indexOfFirst {
                    it is ConversationEntryItem &&
                        it.isFailed &&
                        it.entry.error is NetworkError.ExpectationFailedError
                }
                // Only the earliest failure counts: if it has another error, a later
                // ExpectationFailedError entry is ignored. Failures at 2 (other error) and 5
                // (ExpectationFailed) give 2 != 5, so null.
                return if (firstExpectationFailed == firstFailed) {
                    // The index came from a ConversationEntryItem match, so this cast holds.
                    items.getOrNull(firstFailed) as ConversationEntryItem?
                } else {
                    null
                }
            }
        }

        return null
    }
}
