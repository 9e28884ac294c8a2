/*
 * Emits Result.Loading first, then the result of repository.connect(), so collectors see a loading
 * state before the connection outcome.
 */
package app.chat

import app.session.SmiCoreClient
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.FlowCollector

class LoadingResultFlow(private val repository: SmiCoreClient) {
    suspend operator fun invoke(collector: FlowCollector<Result<RemoteConfiguration>>) {
        collector.emit(Result.Loading)
        repository.connect()
            .also { result -> collector.emit(result) }
    }
}
