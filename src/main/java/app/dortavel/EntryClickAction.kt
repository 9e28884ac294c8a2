/*
 * Click handler for a conversation entry. It runs the given onDismiss callback if one exists.
 * Otherwise it inspects the message format and either navigates to a form or an attachment viewer,
 * or hands a parsed rich-link URL to onLinkClick.
 */
package app.dortavel

import links.UrlParser
import app.model.EntryModel.ConversationEntryItem
import app.chat.getMessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

class EntryClickAction(
    val onDismiss: (() -> Unit)?,
    val entryState: ConversationEntryItem,
    val onNavigate: (TelleTixDestination) -> Unit,
    val onLinkClick: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Without a custom handler, open the form, attachment or link of a message entry
        onDismiss?.invoke() ?: run handleMessageEntry@ {
            val state = entryState
            val entry = state.entry
            val payload = entry.payload
            // Entries whose payload is not a message payload ignore the click.
            if (payload !is EntryPayload.MessagePayload) return@handleMessageEntry
            val format = getMessageFormat(state)
            // Formats other than the three below fall through with no action.
            when {
                format is FormFormat.InputsFormat -> {
                    // The form opens only for an entry that is not inbound and has no reply yet;
                    // for example, an inbound form, or one already answered, does nothing.
                    val showAction = !state.isInbound && payload.reply == null
                    if (showAction) {
                        onNavigate(TelleTixDestination.Form(entry.entryId))
                    }
                }
                format is StaticContentFormat.AttachmentsFormat -> {
                    // With an empty attachment list, id is null and the viewer is still opened
                    // with that null id.
                    val id = format.attachments.firstOrNull()?.id
                    onNavigate(TelleTixDestination.AttachmentViewer(id))
                }
                format is StaticContentFormat.RichLinkFormat -> {
                    // onLinkClick is called only when UrlParser returns a non-null result, and it
                    // receives that result's string form.
                    UrlParser.parse(format.linkItem.url)?.let { onLinkClick(it.toString()) }
                }
            }
        }
    }
}
