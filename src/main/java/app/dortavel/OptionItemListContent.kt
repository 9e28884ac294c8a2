/*
 * Composable lambda object that shows an entry's quick replies through EntryQuickReplies, passing
 * the callback that receives a chosen OptionItem.
 */
package app.dortavel

import app.model.EntryModel.ConversationEntryItem
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

class OptionItemListContent(
    val state: ConversationEntryItem,
    val onOptionClick: (OptionItem) -> Unit,
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EntryQuickReplies(state, onOptionClick)
    }
}
