package app.conversation2

import app.conversation3.SortedListCollector
import com.salesforce.android.smi.common.api.Result
import java.util.UUID

class ConversationFlowLambda(
    @JvmField val repository: ConversationRepository,
    @JvmField val uuid: UUID
) : suspend (Fw.i<Any?>) -> Unit {

    override suspend fun invoke(collector: Fw.i<Any?>) {
        // Loading always goes out before the fetch starts.
        collector.emit(Result.Loading)
        val result = repository.fetchConversation(uuid) as Result<*>
        // A non-success result is emitted, yet the database is still observed afterwards, so
        // stored conversations can follow.
        if (result !is Result.Success<*>) {
            collector.emit(result)
        }
        val conversations = repository.remoteService.database.conversationDao()
            .observeConversations(uuid, Long.MAX_VALUE, false)
        // A collector that already failed rethrows its stored error instead of collecting.
        if (collector is Fw.y0_2) {
            throw collector.d
        }
        conversations.collect(Fw.V_2.a(SortedListCollector(ConversationEmitter<Any?>(collector))))
    }
}
