/*
 * Passes the UUID and timestamp to the conversation DAO's updateEntryStatus and returns its result
 * when invoked.
 */
package app.conversation3

import java.util.UUID

class UpdateTimestampLambda(private val repository: ConversationRepository, private val uuid: UUID, private val timestamp : Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.database.conversationDao().updateEntryStatus(
            uuid, timestamp
        )
    }
}
