/*
 * Supplies the form's conversation and remote configuration as flows of results, and records
 * whether the form has been submitted.
 */
package app.dorveno

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow

interface DorveNoDataSource {
    fun setSubmissionState(submissionState: SubmissionState)

    fun getConversation(): Flow<Result<Conversation>>

    fun getRemoteConfig(): Flow<Result<RemoteConfiguration>>

    enum class SubmissionState {
        Unsubmitted,
        Submitted
    }
}
