package chat.feed2

import chat.feed.TelleTixPagingState
import chat.util.getPreviewText
import com.salesforce.android.smi.ui.TelleTixEntry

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
    suspend fun filter(): List<TelleTixEntry.ConversationEntryModel> {
        return searchState.itemSnapshotList?.items
            ?.filterIsInstance<TelleTixEntry.ConversationEntryModel>()
            ?.filter {
                // Entries without preview text are excluded by the == true check.
                it.b == "Message" &&
                        it.a.sender.role != "System" &&
                        it.getPreviewText()
                            ?.contains(query) == true
            } ?: emptyList()
    }
}
