/*
 * Projects each remote configuration result onto its terms and conditions, emitting exactly one
 * value downstream per upstream value.
 */
package app.dorveno

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TermsAndConditionsFlow(private val source: Flow<Result<RemoteConfiguration>>) : Flow<TermsAndConditions?> {
    override suspend fun collect(collector: FlowCollector<TermsAndConditions?>) = source.collect(
        TermsAndConditionsCollector(
            collector
        )
    )

    private class TermsAndConditionsCollector(private val collector: FlowCollector<TermsAndConditions?>) : FlowCollector<Result<RemoteConfiguration>> {
        // A result without data, or a configuration without terms, emits null rather than being
        // skipped, so collectors see every update, including absence.
        override suspend fun emit(value: Result<RemoteConfiguration>) = (value.getData()?.termsAndConditions).let {
            collector.emit(it)
        }
    }
}
