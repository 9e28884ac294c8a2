/*
 * Declares abstract suspending operations for stored entities: load, optionally with details, and
 * insert from a request.
 */
package app.data.dao

import conversationinput.StoredEntity
import request.StoredEntityRequest

public abstract class ConversationDao : SuspendingMapper<StoredEntity>() {
    public abstract suspend fun load(withDetails: Boolean): Any?

    public abstract suspend fun insert(request: StoredEntityRequest): Any?
}
