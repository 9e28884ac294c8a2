/*
 * Unwraps a stream of successful results into the PagingData they carry. Collecting it collects
 * the SuccessFilterFlow upstream through a private collector that forwards only each value's data
 * to the downstream collector.
 */
package app.chat

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataFlow(private val upstream: SuccessFilterFlow) :
    Flow<PagingData<ConversationEntry>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ConversationEntry>>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<PagingData<ConversationEntry>>
    ) : FlowCollector<Result.Success<PagingData<ConversationEntry>>> {
        override suspend fun emit(value: Result.Success<PagingData<ConversationEntry>>) {
            downstream.emit(value.data)
        }
    }
}
