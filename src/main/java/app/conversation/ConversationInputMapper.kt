/*
 * Function object that hands a DatabaseConversationWithRelated to
 * ConversationMapper.toConversation, so that conversion can be passed wherever a plain mapping
 * function is expected.
 */
package app.conversation

import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import conversationinput.DatabaseConversationWithRelated

object ConversationInputMapper : (DatabaseConversationWithRelated) -> CoreConversation {
    override fun invoke(
            conversationWithRelated: DatabaseConversationWithRelated
    ): CoreConversation = with(conversationWithRelated) {
        ConversationMapper.toConversation(this)
    }
}
