/*
 * Maps each emitted list of conversation rows through ConversationInputMapper and forwards the
 * mapped list to the wrapped collector, with one emission per input list.
 */
package app.conversation3

import app.conversation.ConversationInputMapper
import app.conversation.ListMapper
import conversationinput.DatabaseConversationWithRelated
import kotlinx.coroutines.flow.FlowCollector

class SortedListCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<List<DatabaseConversationWithRelated>>{
    override suspend fun emit(value: List<DatabaseConversationWithRelated>) {
        val mapped = ListMapper.mapList(value, ConversationInputMapper)
        upstream.emit(mapped)
    }
}
