package app.dorveno

import Fw.r0_2
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

/**
 * Supplies the pre-chat screen with the conversation and remote configuration, and records whether
 * the form was submitted.
 */
interface DorveNoDataSource {
    fun setSubmissionState(submissionState: SubmissionState)

    fun getConversation(): r0_2<Result<Conversation>>

    fun getRemoteConfig(): r0_2<Result<RemoteConfiguration>>

    enum class SubmissionState {
        Unsubmitted,
        Submitted
    }
}
