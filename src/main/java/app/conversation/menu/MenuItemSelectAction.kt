/*
 * Adapts a participant client menu option to a no-argument click handler: invoking it passes the
 * item captured at construction to the OptionSelectReference.
 */
package app.conversation.menu

import chat.feed2.OptionSelectReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/**
 * Selection action for menu items
 */
class MenuItemSelectAction(
    val onSelect: OptionSelectReference,
    val item: OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
) : () -> Unit {

    override fun invoke() {
        onSelect.invoke(item)
    }
}
