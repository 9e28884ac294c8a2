package app.chat

import app.session.SmiCoreClient
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Whether [timeMillis] falls within the deployment's business hours, read once per collection. */
fun SmiCoreClient.businessHoursFlow(timeMillis: Long): Flow<Boolean> =
    flow { BusinessHoursWithinFlow(this@businessHoursFlow, timeMillis)(this) }

/** Loading, then the deployment's remote configuration (or the failure), once per collection. */
fun SmiCoreClient.remoteConfigurationFlow(): Flow<Result<RemoteConfiguration>> =
    flow { LoadingResultFlow(this@remoteConfigurationFlow)(this) }
