/*
 * Composable lambda object that renders a conversation entry's footer by passing the entry and its
 * inbound flag to EntryFooter.
 */
package app.dortavel

import app.model.EntryModel.ConversationEntryItem
import androidx.compose.runtime.Composable

class EntryContent(
    val state: ConversationEntryItem,
    val isInbound: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EntryFooter(state, isInbound)
    }
}
