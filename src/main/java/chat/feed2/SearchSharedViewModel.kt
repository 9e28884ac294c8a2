package chat.feed2

import chat.feed.TelleTixPagingState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import kotlinx.coroutines.flow.Flow

/** What the search screen reads from the chat: the conversation and the loaded entries. */
interface SearchSharedViewModel {
    fun getConversation(): Flow<Result<Conversation>>

    fun getPagingState(): Flow<TelleTixPagingState>
    /** Sends [optionItem] as the user's reply. */
    fun submitOptionItem(optionItem: OptionItem)
}
