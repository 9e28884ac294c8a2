/*
 * Composable lambda object that renders an entry's payload with EntryPayloadContent, forwarding
 * the entry, its inbound flag and the OptionItem click callback.
 */
package app.dortavel

import app.model.EntryModel.ConversationEntryItem
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

class OptionItemClickUpdater(
    val state: ConversationEntryItem,
    val isInbound: Boolean,
    val onOptionClick: (OptionItem) -> Unit,
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EntryPayloadContent(state, isInbound, onOptionClick)
    }
}
