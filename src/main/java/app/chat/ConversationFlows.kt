package app.chat

import androidx.paging.PagingData
import app.session.ConversationRepository
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/** The conversation's entries, paged; paging starts once [conversation] has loaded. */
@OptIn(ExperimentalCoroutinesApi::class)
fun ConversationRepository.conversationEntryFlow(conversation: Flow<Result<Conversation>>): Flow<PagingData<ConversationEntry>> =
    conversation.filterIsInstance<Result.Success<Conversation>>().take(1)
        .flatMapLatest { DataFlow(SuccessFilterFlow(conversationEntriesFlow())) }

/**
 * Whether the conversation's last activity is an entry from the other side that is newer than the
 * last inbound entry the local user has read.
 */
fun ConversationRepository.hasNewMessageFlow(conversation: Flow<Result<Conversation>>): Flow<Boolean> =
    conversation.map { result ->
        val data = (result as? Result.Success<Conversation>)?.data
        val last = data?.lastActivity
        last != null && !last.sender.isLocal &&
            last.timestamp > (data.inboundHighWatermarkEntry?.timestamp ?: Long.MIN_VALUE)
    }.distinctUntilChanged()
