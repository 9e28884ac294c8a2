/*
 * Emits Loading, then fetches the conversation for the uuid and emits that result only when it is
 * not a Success. It then collects the DAO's entry stream for the uuid through a
 * SortedListCollector around a ConversationEmitter, which emits to the same collector.
 */
package app.conversation2

import app.conversation3.SortedListCollector
import kotlinx.coroutines.flow.FlowCollector
import com.salesforce.android.smi.common.api.Result
import java.util.UUID

class ConversationFlowLambda(
    @JvmField val repository: ConversationRepository,
    @JvmField val uuid: UUID
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Result.Loading)
        val result = repository.fetchConversation(uuid) as Result<*>
        // A successful fetch is not emitted here; the observed entries supply the data instead.
        if (result !is Result.Success<*>) {
            collector.emit(result)
        }
        val conversations = repository.remoteService.database.conversationDao()
            .observeEntries(uuid, Long.MAX_VALUE, false)
        conversations.collect(SortedListCollector(ConversationEmitter<Any?>(collector)))
    }
}
