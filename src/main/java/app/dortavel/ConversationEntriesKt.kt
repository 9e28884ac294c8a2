/*
 * Renders one conversation feed entry as Compose UI, choosing what to show from the entry's
 * payload type and message format. ConversationEntry announces the entry's primary text to
 * accessibility services. It then gives EntryPayloadContent a wrapper that puts each piece of
 * content in a full-width clickable Row. EntryPayloadContent decides what content, if any, goes
 * into that wrapper, and calls it once per item it shows. Payload kinds and formats without a
 * branch, a blank participant list and a routing result with no text produce no UI, because the
 * wrapper is never called for them.
 */
package app.dortavel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import app.chat.ParticipantRoleMapper
import chat.getMessageFormat
import chat.getText2
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import icons.IconSpacing
import app.carousel2.ArticleScreen
import app.carousel2.LabeledText
import app.carousel2.ParticipantChangedMessage
import app.model.EntryModel

@Composable
fun ConversationEntry(
    entry: EntryModel.Item,
    entryId: String?,
    openUrl: (String) -> Unit
) {
    val view = LocalView.current
    val text = getText2(entry)
    // Keying the effect on the text means the announcement runs again only when the text value
    // changes, not on every recomposition. A null text announces nothing.
    LaunchedEffect(text) {
        text?.let { message ->
            view.announceForAccessibility(message.primaryText)
        }
    }

    // isFirstEntry is true only when the passed entryId equals this entry's own id. It is
    // forwarded to the article preview.
    EntryPayloadContent(
        entry,
        isFirstEntry = entryId == entry.entry.entryId
    ) { content ->
        val interactionSource = remember { MutableInteractionSource() }

        // The payload and format are read again when the user clicks. Only a web-view message with
        // a non-null formattedUrl calls openUrl. Text messages and other payloads are still
        // clickable but do nothing.
        val onClick: () -> Unit = {
            val payload = entry.entry.payload
            when (payload) {
                is EntryPayload.MessagePayload -> {
                    when (val format = getMessageFormat(entry)) {
                        is StaticContentFormat.WebViewFormat -> {
                            format.formattedUrl?.toString()?.let { url ->
                                openUrl(url)
                            }
                        }

                        else -> {
                            // No action for other formats
                        }
                    }
                }

                else -> {
                    // No action for other payloads
                }
            }
        }

        // Setting indication to null removes the visual press feedback but keeps click handling.
        // Because fillMaxWidth and the padding come after clickable, the touch area covers the
        // full row width, padding included.
        val modifierWithClick = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ).fillMaxWidth()

        val spacing = IconSpacing.Spacing.value

        // Children are aligned to the bottom edge and spaced by the branding icon spacing, the
        // same value used for the vertical padding.
        Row(
            modifier = modifierWithClick
                .padding(vertical = spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Bottom
        ) {
            content()
        }
    }
}

@Composable
fun EntryPayloadContent(
    entry: EntryModel.Item,
    isFirstEntry: Boolean,
    wrapper: @Composable (@Composable () -> Unit) -> Unit
) {
    val payload = entry.entry.payload
    when (payload) {
        is EntryPayload.MessagePayload -> {
            // Only text and web-view formats render. Any other message format leaves the wrapper
            // uncalled, so the entry takes no space.
            when (val format = getMessageFormat(entry)) {
                is StaticContentFormat.TextFormat -> {
                    wrapper {
                        LabeledText.showTitledText(format.text)
                    }
                }

                is StaticContentFormat.WebViewFormat -> {
                    wrapper {
                        ArticleScreen.showArticlePreview(
                             isFirstEntry, format.title.title, format.formattedUrl
                        )
                    }
                }

                else -> {}
            }
        }

        is EntryPayload.UnknownEntryPayload -> {
            // Unknown payloads still get a row, filled with the shared content lambda from
            // FeedLambdas.
            wrapper(FeedLambdas.wrapperLambda)
        }

        is EntryPayload.ParticipantChangedPayload -> {
            // Participants with blank display names are dropped. For example, three changes with
            // one blank name render two messages.
            val entries = payload.entries.filter { entry ->
                entry.displayName.isNotBlank()
            }

            // If the filter leaves nothing, ifEmpty turns the list into null and no Column is
            // emitted.
            entries.ifEmpty { null }?.let { participantChangedEntries ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each participant change is wrapped separately, so each gets its own
                    // clickable row. All of them use the parent entry's timestamp.
                    participantChangedEntries.forEach { participantChangedEntry ->
                        wrapper {
                            ParticipantChangedMessage(
                                timestamp = entry.entry.timestamp,
                                displayName = participantChangedEntry.displayName,
                                role = ParticipantRoleMapper.toParticipantRole(
                                    participantChangedEntry.participant
                                ),
                                operation = participantChangedEntry.operation
                            )
                        }
                    }
                }
            }
        }

        is EntryPayload.RoutingResultPayload -> {
            // A routing result is shown only when getText2 returns text for the entry.
            val message = getText2(entry)

            message?.let {
                wrapper {
                    RoutingFailureContent(message, payload)
                }
            }
        }

        else -> {}
    }
}
