/*
 * Renders one conversation entry of a chat feed as Compose UI. ConversationEntryView is the entry
 * point: it speaks the entry's announcement for accessibility, decides whether a tap should offer
 * a retry, and passes a header and a body to EntryContainer. The header is EntryBubble, which
 * wraps EntryLayout with tap and long-press handling, an avatar slot, a footer and the payload
 * view chosen by EntryPayloadContent. The body is EntryQuickReplies. Long-press state lives in
 * EntryBubble and drives EntryDropdownMenu, whose single action copies the announcement text to
 * the clipboard.
 */
package app.dortavel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import dialogs.ConfirmationDialog
import entries.announcement
import entries.messageFormat
import entries.senderName
import app.model.EntryModel.ConversationEntryItem
import footer.showEntryStatus
import footer.showTimestampBubble
import messages.ResultBanner
import messages.TitleBanner
import messages.carouselContent
import messages.quickReplies
import messages.showAttachments
import messages.showBadge
import messages.showImagePreview
import messages.showInputs
import messages.showOptionItems
import messages.showUnknownEntry
import messaging.FeedModel
import app.drawable2.R
import theme.Dimens
import util.parseUri

/**
 * Places the avatar and the content side by side, bottom-aligned, with the footer stacked under
 * them across the full width. When hideAvatar is true the avatar lambda is never invoked, so the
 * content starts at the row's edge.
 */
@Composable
fun EntryLayout(
    modifier: Modifier = Modifier,
    hideAvatar: Boolean,
    avatar: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.Spacing.medium),
            verticalAlignment = Alignment.Bottom,
        ) {
            if (!hideAvatar) {
                avatar()
            }
            content()
        }
        footer()
    }
}

@Composable
fun ConversationEntryView(
    entry: ConversationEntryItem,
    entryId: String?,
    onRetry: (FeedModel.Entry) -> Unit,
    onNavigate: (TelleTixDestination) -> Unit,
    onSelection: (OptionItem) -> Unit,
    openUrl: (String) -> Unit,
) {
    val view = LocalView.current
    val announcement = entry.announcement()
    // Keyed on the announcement value, so the effect speaks again only when the announcement
    // changes, not on every recomposition. A null announcement speaks nothing.
    LaunchedEffect(announcement) {
        announcement?.let { view.announceForAccessibility(it.text) }
    }
    // Remembered per composed entry. True shows the confirmation dialog, and both dialog actions
    // set it back to false.
    var confirmRetry by remember { mutableStateOf(false) }
    val conversationEntry = entry.entry
    val isFocusedEntry = entryId == conversationEntry.entryId
    if (confirmRetry) {
        ConfirmationDialog(
            R.string.smi_alert_title_failed,
            R.string.smi_alert_message_failed,
            { confirmRetry = false },
            {
                // The retry callback runs before the dialog state is cleared. The cancel action
                // only clears the state.
                onRetry(entry)
                confirmRetry = false
            },
            R.string.smi_action_cancel,
            R.string.smi_alert_action_retry,
            null,
        )
    }
    // Only failed local entries can be retried, except when the server rejected them
    val onRetryClick: (() -> Unit)? =
        if (entry.isLocal && conversationEntry.status == ConversationEntryStatus.Error &&
            conversationEntry.error !is NetworkError.ExpectationFailedError
        ) {
            { confirmRetry = true }
        } else {
            // A null callback makes a tap in EntryBubble fall through to the rich-link branch. For
            // example, a local entry with status Error and a NetworkError other than
            // ExpectationFailedError gets a retry action. A remote entry in the same state gets
            // null.
            null
        }
    // The header holds the bubble with the payload view, and the body holds any quick replies
    // below it.
    EntryContainer(
        entry = entry,
        header = {
            EntryBubble(
                entry = entry,
                onRetry = onRetryClick,
                onNavigate = onNavigate,
                openUrl = openUrl,
            ) {
                EntryPayloadContent(entry, isFocusedEntry, onSelection)
            }
        },
        body = {
            EntryQuickReplies(entry, onSelection)
        },
    )
}

@Composable
fun EntryContainer(
    entry: ConversationEntryItem,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
) {
    // The last entry of a group gets Spacing.medium below it, and every other entry gets
    // Dimens.padding. This spacing separates groups from entries inside a group.
    Column(Modifier.padding(bottom = if (entry.isLastInGroup) Dimens.Spacing.medium else Dimens.padding)) {
        header()
        body()
    }
}

/**
 * The caller owns expanded. onDismiss is called both when the menu is dismissed from outside and
 * after a copy, so the caller can reset its state in one place.
 */
@Composable
fun EntryDropdownMenu(
    isLocal: Boolean,
    expanded: Boolean,
    text: String?,
    onDismiss: () -> Unit,
) {
    // Show drop down menu only if there is text associated with this ConversationEntry
    if (text == null) { return }
    // The clipboard is read after the null check, so no clipboard lookup happens for entries
    // without text.
    val clipboard = LocalClipboardManager.current
    // Row to align the menu with the side of the entry
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = if (isLocal) Arrangement.End else Arrangement.Start,
    ) {
        // The Box gives DropdownMenu an anchor inside the aligned row, so the menu opens on the
        // same side as the entry: the end for local entries and the start for others.
        Box {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = onDismiss,
                modifier = Modifier.padding(Dimens.padding),
            ) {
                // The label uses the platform's android.R.string.copy, so the system supplies its
                // translation.
                DropdownMenuItem(
                    text = { Text(stringResource(android.R.string.copy)) },
                    onClick = {
                        clipboard.setText(AnnotatedString(text))
                        onDismiss()
                    },
                )
            }
        }
    }
}

/**
 * showTail and isLocal default from the entry but can be overridden. The accessibility description
 * below reads entry.isLocal, not the isLocal parameter, so an override changes the layout and the
 * avatar but not the description.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EntryBubble(
    modifier: Modifier = Modifier,
    entry: ConversationEntryItem,
    onRetry: (() -> Unit)?,
    onNavigate: (TelleTixDestination) -> Unit,
    openUrl: (String) -> Unit,
    showTail: Boolean = entry.isLastInGroup,
    isLocal: Boolean = entry.isLocal,
    content: @Composable () -> Unit,
) {
    // Used with indication = null, so pressing the bubble shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    var expanded by remember { mutableStateOf(false) }
    val text = entry.announcement()?.text
    // This description is set as the bubble's content description. For received entries it
    // includes the sender name from senderName().
    val description = if (entry.isLocal) {
        stringResource(R.string.smi_local_message_identifier_accessibility)
    } else {
        stringResource(R.string.smi_message_received_event_accessibility, entry.senderName())
    }

    // A tap runs the retry callback when one is given. Otherwise only a RichLinkFormat message
    // opens its link URL, and taps on any other format do nothing. A long press sets expanded,
    // which opens the copy menu.
    EntryLayout(
        modifier = modifier
            .semantics { contentDescription = description }
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = { expanded = true },
                onClick = {
                    if (onRetry != null) {
                        onRetry()
                    } else {
                        (entry.messageFormat() as? StaticContentFormat.RichLinkFormat)
                            ?.let { openUrl(it.linkItem.url) }
                    }
                },
            ),
        hideAvatar = isLocal,
        avatar = {
            EntryBubbleSlot(entry = entry, showTail = showTail, isLocal = isLocal)
        },
        footer = {
            EntryFooter(entry, showTail)
        },
        content = { content() }
    )

    // The menu is composed as a sibling after the layout, outside the bubble's clickable modifier.
    EntryDropdownMenu(isLocal = isLocal, expanded = expanded, text = text, onDismiss = { expanded = false })
}

/*
 * Footer section for the Entry.
 *
 * If the entry is local, then the footer will show its delivery status.
 * Otherwise the footer will show the sender and the timestamp.
 */
@Composable
fun EntryFooter(
    entry: ConversationEntryItem,
    showTail: Boolean,
) {
    // When the tail is shown, small top spacing separates the footer from the bubble above it.
    Box(
        modifier = if (showTail) Modifier.padding(top = Dimens.Spacing.small) else Modifier,
    ) {
        val conversationEntry = entry.entry
        if (entry.isLocal) {
            // The entry's error is passed along with its status, so the status view can reflect
            // why delivery failed.
            showEntryStatus(conversationEntry.status, conversationEntry.timestamp, conversationEntry.error, showTail)
        } else {
            showTimestampBubble(entry.senderName(), conversationEntry.timestamp, showTail)
        }
    }
}

/**
 * Dispatches first on the payload type and then on the message format. Only a MessagePayload reads
 * a format. Routing-result payloads render nothing, and unknown payloads and unmatched formats
 * fall back to showUnknownEntry.
 */
@Composable
fun EntryPayloadContent(
    entry: ConversationEntryItem,
    isFocused: Boolean,
    onOptionSelect: (OptionItem) -> Unit,
) {
    val conversationEntry = entry.entry
    val isLocal = entry.isLocal
    when (val payload = conversationEntry.payload) {
        is EntryPayload.MessagePayload -> {
            val content = entry.messageFormat()
            when (content) {
                is StaticContentFormat.TextFormat -> {
                    showBadge(
                        text = content.text,
                        isLocal = isLocal,
                        isFocused = isFocused,
                    )
                }

                is StaticContentFormat.AttachmentsFormat -> {
                    showAttachments(
                        isLocal = entry.isLocal,
                        isFocused = isFocused,
                        fileAssets = content.attachments,
                        text = content.text,
                    )
                }

                is StaticContentFormat.RichLinkFormat -> {
                    // If parseUri returns null, the preview receives a null url while still
                    // showing the title and image.
                    showImagePreview(
                        isLocal = entry.isLocal,
                        isFocused = isFocused,
                        title = content.linkItem.titleItem.title,
                        url = parseUri(content.linkItem.url)?.toURL(),
                        image = content.image.file,
                    )
                }

                is ChoicesFormat.QuickRepliesFormat -> {
                    // The prompt text is always drawn with isLocal = false, whoever sent the
                    // entry. Its option items are drawn separately by EntryQuickReplies in the
                    // body.
                    showBadge(
                        text = content.text,
                        isLocal = false,
                        isFocused = isFocused,
                    )
                }

                is ChoicesFormat.CarouselFormat -> {
                    // The payload's existing reply is passed along with the options, here and for
                    // displayable options below, together with the selection callback.
                    carouselContent(content, payload.reply, onOptionSelect)
                }

                is ChoicesFormat.DisplayableOptionsFormat -> {
                    showOptionItems(
                        isFocused,
                        content.text,
                        content.optionItems,
                        payload.reply,
                        onOptionSelect,
                        conversationEntry.timestamp
                    )
                }

                is FormFormat.InputsFormat -> {
                    // The form title is enabled only for a received entry that has no reply yet.
                    // For example, a remote form whose payload.reply is set is shown disabled.
                    TitleBanner(
                        title = content.message.title,
                        isFocused = isFocused,
                        isEnabled = !isLocal && payload.reply == null,
                    )
                }

                is FormResponseFormat.InputsFormResponseFormat -> {
                    showInputs(
                        isFocused = isFocused,
                        status = conversationEntry.status,
                    )
                }

                is FormResponseFormat.ResultFormResponseFormat -> {
                    ResultBanner(
                        isFocused = isFocused,
                        result = content.result,
                    )
                }

                is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                    // Only the first selected option's title is shown. An empty selection list or
                    // a null title composes nothing here.
                    content.selectedOptions.firstOrNull()?.title?.let {
                        showBadge(
                            text = it,
                            isLocal = isLocal,
                            isFocused = isFocused,
                        )
                    }
                }

                else -> {
                    showUnknownEntry(isLocal)
                }
            }
        }

        is EntryPayload.RoutingResultPayload,
        is EntryPayload.RoutingWorkResultPayload,
        -> {
            // Returning leaves the bubble's content empty, but EntryBubble still composes the
            // avatar and the footer around it.
            return
        }

        is EntryPayload.UnknownEntryPayload -> {
            showUnknownEntry(isLocal)
        }

        else -> {
            showUnknownEntry(isLocal)
        }
    }
}

/**
 * Composes quick replies only for a MessagePayload whose format is QuickRepliesFormat. It passes
 * the payload's reply and the selection callback along with the option items, and every other
 * entry yields nothing.
 */
@Composable
fun EntryQuickReplies(
    entry: ConversationEntryItem,
    onOptionSelect: (OptionItem) -> Unit,
) {
    val payload = entry.entry.payload
    if (payload !is EntryPayload.MessagePayload) return
    when (val content = entry.messageFormat()) {

        is ChoicesFormat.QuickRepliesFormat -> {
            content.optionItems.quickReplies(payload.reply, onOptionSelect)
        }

        else -> {
            return
        }
    }
}
