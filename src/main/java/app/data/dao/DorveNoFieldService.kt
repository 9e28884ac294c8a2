package app.data.dao

import dorveno.DatabaseDorveNoField
import java.util.UUID

/**
 * Declares deleteByConversationId for a conversation UUID.
 */
abstract class DorveNoFieldService : SuspendingMapper<DatabaseDorveNoField>() {
    abstract suspend fun deleteByConversationId(uuid: UUID)
}
