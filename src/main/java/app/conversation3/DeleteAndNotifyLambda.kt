/*
 * Inserts a ConversationRecord built from the name and UUID through insertEntries, then runs the
 * callback and returns the insert's result.
 */
package app.conversation3

import records.ConversationRecord
import java.util.UUID
import app.readack.SuspendBlock

class DeleteAndNotifyLambda(private val uuid: UUID, private val name: String, private val repository: ConversationRepository, val callback: SuspendBlock) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val toInsert = ConversationRecord(name, uuid)
        val result = repository.database.conversationDao().insertEntries(
            toInsert
        )
        // Skipped when the insert throws.
        callback.invoke()
        return result
    }
}
