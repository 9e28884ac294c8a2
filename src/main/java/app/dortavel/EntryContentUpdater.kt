/*
 * Composable lambda object that renders a conversation entry's footer through EntryFooter, given
 * the entry and whether it is inbound.
 */
package app.dortavel

import app.model.EntryModel.ConversationEntryItem
import androidx.compose.runtime.Composable

class EntryContentUpdater(
    val state: ConversationEntryItem,
    val isInbound: Boolean,
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EntryFooter(state, isInbound)
    }
}
