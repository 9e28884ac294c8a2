/*
 * Reads one conversation's entries from the remote service, stores them through the repository and
 * reads the result back from the local store, for use by the BodyData base class. The data goes
 * through as Any, so each step casts it to a list of Conversation. isCacheable returns false here.
 * The task shares the repository's remote service, local store and sync method rather than holding
 * its own.
 */
package app.conversation2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID

class ConversationFetchTask(
    private val repository: ConversationRepository,
    private val conversationId: UUID,
    dispatcher: CoroutineDispatcher
) : BodyData(dispatcher) {
    override fun isCacheable(): Boolean = false
    override fun isEmptyResult(data: Any?): Boolean {
        // A null result counts as empty. A value that is not a List throws ClassCastException
        // here.
        return (data as List<*>?)?.isEmpty() ?: true
    }
    override suspend fun fetchData(): Any {
        return repository.remoteService.fetchEntries(1, conversationId)
    }
    override suspend fun toResult(data: Any): List<Conversation> {
        return data as List<Conversation>
    }
    override suspend fun persistResult(data: Any): List<Conversation> {
        return persistList(data as List<Conversation>)
    }
    /**
     * Hands the list to syncConversations, which inserts one item at a time, then returns the same
     * list it was given.
     */
    suspend fun persistList(data: List<Conversation>): List<Conversation> {
        repository.syncConversations(data)
        return data
    }
    override suspend fun loadConversations(): Any? {
        // A Success is passed on unchanged. Any other Result subtype falls to the generic
        // exception.
        val persistedData = repository.localStore.syncBuffer(conversationId)
        // Empty results become an empty list, errors are rethrown
        return when (persistedData) {
            is Result.Success -> persistedData.data
            is Result.Error -> throw persistedData.exception
            is Result.Empty -> emptyList<Conversation>()
            else -> throw Exception("Unknown error")
        }
    }
}
