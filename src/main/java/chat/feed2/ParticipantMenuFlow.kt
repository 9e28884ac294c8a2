package chat.feed2

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Class, representing [Flow] of the client menu option items of all active participants.
 */
class ParticipantMenuFlow(
    private val source: ConversationFlow
) : Flow<List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>> by source.map({ result ->
    result.data.participants.flatMap { participant ->
        participant.clientMenu?.optionItems ?: emptyList()
    }
})
