package app.conversation2

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.FlowCollector
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

class ConversationEmitter<T>(@JvmField val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    // Emits the first conversation of each list, or Empty when the list has none.
    override suspend fun emit(value: Any?) {
        // The value must be a list whose first element, if any, is a Conversation; otherwise the
        // casts throw.
        val conversation = (value as List<*>).firstOrNull() as Conversation?
        val result = if (conversation != null) Result.Success(conversation) else Result.Empty
        downstream.emit(result)
    }
}
