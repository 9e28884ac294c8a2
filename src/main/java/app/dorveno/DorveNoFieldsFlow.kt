/*
 * Turns each remote configuration result into the field list of its first form, emitting one list
 * per upstream value.
 */
package app.dorveno

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DorveNoFieldsFlow(private val source: Flow<Result<RemoteConfiguration>>) : Flow<List<DorveNoField>> {
    override suspend fun collect(collector: FlowCollector<List<DorveNoField>>) = source.collect(
        DorveNoFieldsCollector(
            collector
        )
    )

    private class DorveNoFieldsCollector(private val collector: FlowCollector<List<DorveNoField>>) : FlowCollector<Result<RemoteConfiguration>> {
        // Missing data, an empty form list or null fields all yield an empty list, never null.
        // Hidden fields are not removed here.
        override suspend fun emit(value: Result<RemoteConfiguration>) = ((value.getData()?.forms?.firstOrNull()?.formFields ?: emptyList<DorveNoField>()).let {
            collector.emit(it)
        })
    }
}
