/*
 * Composable lambda object that draws a full entry bubble. It forwards its modifier, the entry,
 * the dismiss, navigation and link callbacks, the inbound and tail flags and the inner content to
 * EntryBubble.
 */
package app.dortavel

import app.model.EntryModel.ConversationEntryItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

class EntryDetailContent(
    val modifier: Modifier,
    val state: ConversationEntryItem,
    val onDismiss: () -> Unit,
    val onNavigate: (TelleTixDestination) -> Unit,
    val onLinkClick: (String) -> Unit,
    val isInbound: Boolean,
    val showTail: Boolean,
    val content: @Composable () -> Unit,
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EntryBubble(modifier, state, onDismiss, onNavigate, onLinkClick, isInbound, showTail, content)
    }
}
