/*
 * Maps a list to Result.Success of its first element cast to Conversation, or to Result.Empty when
 * the list is empty or starts with null.
 */
package app.conversation2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

object FirstConversationMapper : (List<*>) -> Any {

    override fun invoke(data: List<*>): Any {
        val conversation = data.firstOrNull() as Conversation?
        return if (conversation != null) Result.Success(conversation) else Result.Empty
    }
}
