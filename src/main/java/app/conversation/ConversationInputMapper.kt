package app.conversation

import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import conversationinput.ConversationWithRelated

/**
 * Function form of ConversationMapper.toConversation, so it can be passed where a mapping function
 * is expected.
 */
object ConversationInputMapper : (ConversationWithRelated) -> CoreConversation {
    override fun invoke(
            conversationWithRelated: ConversationWithRelated
    ): CoreConversation = with(conversationWithRelated) {
        ConversationMapper.toConversation(this)
    }
}
