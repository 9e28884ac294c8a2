/*
 * Composable lambda object that renders an entry's payload through EntryPayloadContent, passing
 * along the inbound flag and the callback that receives a chosen OptionItem.
 */
package app.dortavel

import app.model.EntryModel.ConversationEntryItem
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

class OptionItemClickContent(
    val state: ConversationEntryItem,
    val isInbound: Boolean,
    val onOptionClick: (OptionItem) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EntryPayloadContent(state, isInbound, onOptionClick)
    }
}
