package app.data.dao

import conversationinput.Conversation
import request.EntryUpdateRequest
import request.EntryUpsertRequest
import java.util.UUID

/**
 * Every suspend operation returns Any?, so callers cast the result themselves.
 */
public abstract class ConversationEntryDao : SuspendingMapper<Conversation>() {
    public abstract suspend fun upsert(request: EntryUpsertRequest): Any?

    public abstract suspend fun update(request: EntryUpdateRequest): Any?

    public abstract suspend fun deleteConversation(conversationId: UUID): Any?

    public abstract suspend fun updateEntryStatus(conversationId: UUID, timestamp: Long): Any?

    public abstract fun observeEntries(conversationId: UUID?, timestamp: Long, isInbound: Boolean): Fw.g0_2<*>

    /**
     * The conversationId parameter accepts null.
     */
    public abstract suspend fun updateHighWatermark(direction: Int, conversationId: UUID?, timestamp: Long): Any?
}
