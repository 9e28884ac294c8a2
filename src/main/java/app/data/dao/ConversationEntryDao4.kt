/*
 * Declares the conversation-entry DAO contract. It covers single inserts and fetches of a
 * conversation's entries by cursor and limit. It also provides a PagingSource over a
 * conversation's entries with their related data, and status and error updates on one entry by its
 * id.
 */
package app.data.dao

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import androidx.paging.PagingSource
import conversationinput.DatabaseConversationEntry
import conversationinput.DatabaseConversationEntryWithRelated
import java.util.UUID

abstract class ConversationEntryDao4 : ResultDao<DatabaseConversationEntry> {

  abstract fun insertConversationEntry(entity: DatabaseConversationEntry): Long

  abstract suspend fun getEntriesPage(
    conversationId: String,
    cursor: String?,
    limit: Int?
  ): List<DatabaseConversationEntry>

  abstract fun findConversationById(id: UUID): PagingSource<Int, DatabaseConversationEntryWithRelated>

  abstract suspend fun updateEntryStatus(
    entryId: String,
    status: ConversationEntryStatus
  )

  /** Stores the send error (its message and code) on the entry. */
  abstract suspend fun updateError(entryId: String, errorMessage: String?, errorCode: Int?)
}
