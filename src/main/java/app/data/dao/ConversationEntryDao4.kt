package app.data.dao

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import conversationinput.ConversationEntry2
import java.util.UUID

/**
 * Lookup by id takes a UUID, while the paging and status calls take String ids.
 */
internal abstract class ConversationEntryDao4 : ResultDao<ConversationEntry2> {

  abstract fun insertConversationEntry(entity: ConversationEntry2): Long

  abstract suspend fun getEntriesPage(
    conversationId: String,
    cursor: String?,
    limit: Int?
  ): List<ConversationEntry2>

  abstract fun findConversationById(id: UUID): ConversationEntryCursorMapper

  abstract suspend fun updateEntryStatus(
    entryId: String,
    status: ConversationEntryStatus
  )
}
