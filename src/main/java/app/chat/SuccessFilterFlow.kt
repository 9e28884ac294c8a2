/*
 * Passes on only the Success results of an upstream paging flow. Collection wraps the downstream
 * collector in a private collector that checks each emitted Result and forwards it unchanged when
 * it is a Success.
 */
package app.chat

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterFlow(private val upstream: Flow<Result<PagingData<ConversationEntry>>>) :
    Flow<Result.Success<PagingData<ConversationEntry>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<PagingData<ConversationEntry>>>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<Result.Success<PagingData<ConversationEntry>>>
    ) : FlowCollector<Result<PagingData<ConversationEntry>>> {
        override suspend fun emit(value: Result<PagingData<ConversationEntry>>) {
            // Any other Result is dropped without an exception, so errors never reach collectors.
            if (value is Result.Success<PagingData<ConversationEntry>>) {
                downstream.emit(value)
            }
        }
    }
}
