/*
 * Maps each conversation result from the source flow to one list of visible form fields plus
 * terms, or to null when no field list exists.
 */
package app.dorveno

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.dorveno.FormField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DorveNoFieldListFlow(private val source: Flow<Result<Conversation>>) :
    Flow<List<FormField>?> {
    override suspend fun collect(collector: FlowCollector<List<FormField>?>) =
        source.collect(
            DorveNoFieldListCollector(collector),
        )

    private class DorveNoFieldListCollector(
        private val collector: FlowCollector<List<FormField>?>,
    ) : FlowCollector<Result<Conversation>> {
        // Emits null when the result has no data or the conversation has no field list. Otherwise
        // hidden fields are dropped and non-null terms are appended.
        override suspend fun emit(value: Result<Conversation>) = value.getData().let { data ->
            val data2 = data?.dorveNoFields?.let { dorveNoFields ->
                (dorveNoFields.filter { !it.isHidden } + value.getData()?.termsAndConditions).filterNotNull()
            }
            collector.emit(data2)
        }
    }
}
