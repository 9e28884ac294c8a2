package app.dorveno

import Fw.Flow
import Fw.FlowCollector
import Fw.r0_2
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.dorveno.FormField

class DorveNoFieldListFlow(private val source: r0_2) :
    Flow<List<FormField>?> {
    override suspend fun collect(collector: FlowCollector<List<FormField>?>) =
        source.collect(
            DorveNoFieldListCollector(collector),
        )

    private class DorveNoFieldListCollector(
        private val collector: FlowCollector<List<FormField>?>,
    ) : FlowCollector<Result<Conversation>> {
        // Null pre-chat fields emit null, not an empty list; otherwise hidden fields are dropped.
        override suspend fun emit(value: Result<Conversation>) = value.getData().let { data ->
            val data2 = data?.dorveNoFields?.let { dorveNoFields ->
                (dorveNoFields.filter { !it.isHidden } + value.getData()?.termsAndConditions).filterNotNull()
            }
            collector.emit(data2)
        }
    }
}
