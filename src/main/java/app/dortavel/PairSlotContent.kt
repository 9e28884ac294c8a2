/*
 * Composable lambda object that places an entry in EntryContainer together with a leading and a
 * trailing composable slot.
 */
package app.dortavel

import app.model.EntryModel.ConversationEntryItem
import androidx.compose.runtime.Composable

class PairSlotContent(
    val state: ConversationEntryItem,
    val leadingContent: @Composable () -> Unit,
    val trailingContent: @Composable () -> Unit,
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EntryContainer(state, leadingContent, trailingContent)
    }
}
