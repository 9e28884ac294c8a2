package chat.feed2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Class, representing [Flow] of the successful [Conversation] results.
 */
class ConversationFlow(
    private val source: Flow<Result<Conversation>>
) : Flow<Result.Success<Conversation>> by source.filterIsInstance<Result.Success<Conversation>>()
