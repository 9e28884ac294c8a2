package app.data.dao

import conversationinput.DatabaseConversation
import conversationinput.DatabaseConversationWithRelated
import kotlinx.coroutines.flow.Flow
import update.InboundConversationUpdate
import update.OutboundConversationUpdate
import java.util.UUID

/**
 * Stored conversations (CoreDatabase.conversationDao): the conversation with its relations by id,
 * pages of them, the watermark and last-activity updates.
 */
public abstract class ConversationEntryDao : SuspendingMapper<DatabaseConversation>() {
    public abstract suspend fun upsert(request: InboundConversationUpdate): Int

    public abstract suspend fun update(request: OutboundConversationUpdate): Int

    /** The conversation with this id and its relations, or null. */
    public abstract suspend fun deleteConversation(conversationId: UUID): DatabaseConversationWithRelated?

    /** Sets the conversation's lastActivityTimestamp; returns the rows changed. */
    public abstract suspend fun updateEntryStatus(conversationId: UUID, timestamp: Long): Int

    public abstract fun observeEntries(conversationId: UUID?, timestamp: Long, isInbound: Boolean): Flow<List<DatabaseConversationWithRelated>>

    /**
     * The conversationId parameter accepts null.
     */
    public abstract suspend fun updateHighWatermark(direction: Int, conversationId: UUID?, timestamp: Long): List<DatabaseConversationWithRelated>
}
