package app.remoteconfig

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow

/** Gives the remote configuration of the deployment, as it loads. */
interface DataSourceRemoteConfigProvider {
    fun getRemoteConfig(): Flow<Result<RemoteConfiguration>>
}
