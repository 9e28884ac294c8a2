package app.conversation3

import app.conversation.ConversationInputMapper
import app.conversation.ListMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list through ConversationInputMapper before passing the result upstream.
 */
class SortedListCollector<T>(private val upstream: FlowCollector<Any?>) : FlowCollector<List<T>>{
    override suspend fun emit(value: List<T>) {
        val mapped = ListMapper.mapList(value, ConversationInputMapper)
        upstream.emit(mapped)
    }
}
