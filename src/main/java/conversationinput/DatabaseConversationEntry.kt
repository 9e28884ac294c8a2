/*
 * Describes one entry tied to its conversation through conversationId. It carries the entry type,
 * a status, a required timestamp, an optional transcripted timestamp, an optional
 * DatabaseNetworkError and an isDirty flag.
 */
package conversationinput

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import java.util.UUID

data class DatabaseConversationEntry(
    val senderDisplayName: String,
    val conversationId: UUID,
    val identifier: String,
    val entryType: ConversationEntryType,
    val transcriptedTimestamp: Long?,
    val timestamp: Long,
    val status: ConversationEntryStatus,
    val error: DatabaseNetworkError?,
    val entryId: String,
    val isDirty: Boolean
)
