package chat.feed2

import chat.feed.TelleTixPagingState
import app.chat.previewText
import app.model.EntryModel

/**
 * Finds the non-system messages of the paged chat feed whose preview text contains the query.
 */
class SearchMessageFilter(
    private val query: String,
    private val searchState: TelleTixPagingState,
) {
    /**
     * Returns an empty list when no snapshot exists yet. Matching is a case-sensitive substring
     * test, and an empty query matches every message with preview text.
     */
    suspend fun filter(): List<EntryModel.ConversationEntryItem> {
        return searchState.itemSnapshotList?.items
            ?.filterIsInstance<EntryModel.ConversationEntryItem>()
            ?.filter {
                // Entries without preview text are excluded by the == true check.
                it.contentType == "Message" &&
                        it.entry.sender.role != "System" &&
                        it.previewText
                            ?.contains(query) == true
            } ?: emptyList()
    }
}
