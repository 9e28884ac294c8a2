/*
 * Inserts a ConversationUpdateRecord built from the name and UUID, then runs the callback and
 * returns the insert's result.
 */
package app.conversation3

import records.ConversationUpdateRecord
import java.util.UUID

class CountRequestLambda(private val uuid: UUID, private val name: String, private val repository: ConversationRepository, private val callback: SuspendAction) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val toInsert = ConversationUpdateRecord(name, uuid)
        val result = repository.database.conversationDao().insertConversation(
            toInsert
        )
        // Runs only after the insert returns, so a thrown insert skips it.
        callback.invoke()
        return result
    }
}
