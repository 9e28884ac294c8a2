package chat.feed2

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/** Sends a picked option (a participant's menu item) as the user's reply in the chat. */
class SendReplyReference(private val chat: SearchSharedViewModel) : (OptionItem) -> Unit {
    override fun invoke(optionItem: OptionItem) = chat.submitOptionItem(optionItem)
}
