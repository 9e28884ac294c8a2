/*
 * Turns conversation entries into list models and display text. toEntryItem sorts each entry by
 * payload type and sender role into conversation, system or indicator items. getText builds a
 * StringResource for a chat event: a main text plus an optional second line. It uses previewText
 * for most message content and formatEstimatedWait for routing results. The composable functions
 * call stringResource, so they only run inside composition.
 */
package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.drawable2.ChatEvents
import app.drawable2.R
import app.model.EntryModel
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.message
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Wait time text: a short form up to one minute, otherwise the wait rounded up to whole minutes.
 */
@Composable
internal fun formatEstimatedWait(
    ewtAvailable: Boolean,
    estimatedWaitTimeInSeconds: Int?,
): String? = if (ewtAvailable && estimatedWaitTimeInSeconds != null) {
    // The check is inclusive, so exactly 60 seconds still gets the short text.
    if (estimatedWaitTimeInSeconds <= 60) {
        stringResource(R.string.smi_routing_wait_resolved_short)
    } else {
        // Any partial minute counts as a whole one: 61 s gives ceil(1.016…) = 2 minutes, and 120 s
        // gives exactly 2.
        val minutes = kotlin.math.ceil(estimatedWaitTimeInSeconds.toDouble() / 60).toInt()
        stringResource(R.string.smi_routing_wait_resolved_minutes, minutes.toString())
    }
} else {
    // Null when the wait time is flagged unavailable or missing. For initial routing, getText then
    // shows no text at all; for transfers it only drops the second line.
    null
}

/**
 * Messages and unknown payloads are split by sender role: System senders become system items,
 * while end users, agents and chatbots become conversation items. Typing, acknowledgement and
 * routing-work payloads become indicators. Participant changes and routing results become system
 * items. The when has no else branch, so every payload type must be listed here.
 */
internal fun ConversationEntry.toEntryItem(): EntryModel {
    val sender = sender
    val payload = payload

    return when (payload) {
        is EntryPayload.MessagePayload,
        is EntryPayload.UnknownEntryPayload,
        -> when (ParticipantRoleMapper.toParticipantRole(sender)) {
            ParticipantRole.EndUser,
            ParticipantRole.Agent,
            ParticipantRole.Chatbot,
            -> EntryModel.ConversationEntryItem(this)
            ParticipantRole.System -> EntryModel.SystemEntryItem(this)
        }

        is EntryPayload.TypingIndicatorPayload,
        is EntryPayload.TypingStartedIndicatorPayload,
        is EntryPayload.TypingStoppedIndicatorPayload,
        is EntryPayload.AcknowledgeReadPayload,
        is EntryPayload.AcknowledgeDeliveryPayload,
        is EntryPayload.RoutingWorkResultPayload,
        -> EntryModel.IndicatorEntryItem(this)

        is EntryPayload.ParticipantChangedPayload,
        is EntryPayload.RoutingResultPayload,
        -> EntryModel.SystemEntryItem(this)
    }
}

/**
 * A null or blank display name falls back to the sender's role, then to its subject. For example,
 * a display name of " " with a null role gives the subject.
 */
internal val ConversationEntry.senderLabel: String
    get() {
        return if (senderDisplayName.isNullOrBlank()) {
            sender.role ?: sender.subject
        } else {
            senderDisplayName
        }
    }

internal val ConversationEntry.contentFormat: MessageFormat?
    get() = message?.content

/** The message format of [entry], or null when it is no message. */
internal fun getMessageFormat(entry: ConversationEntry): MessageFormat? = entry.contentFormat

/** First readable text of a message entry, or null when there is none or it is blank. */
internal val ChatEvents.ChatEvent.previewText: String?
    get() {
        // Any payload other than a message casts to null, which makes the whole result null.
        val payload = conversationEntry.payload as? EntryPayload.MessagePayload
        // Each format supplies its own title-like text. The trailing ifBlank turns empty or
        // whitespace-only text into null, so callers never receive blank text.
        return when (val content = payload?.abstractMessage?.content) {
            is StaticContentFormat.TextFormat -> content.text
            is StaticContentFormat.AttachmentsFormat -> {
                // Attachment messages prefer their caption and fall back to the first attachment's
                // name. With no caption and no attachments the result is null.
                content.text ?: content.attachments.firstOrNull()?.name
            }
            is StaticContentFormat.WebViewFormat -> content.title.title
            is StaticContentFormat.RichLinkFormat -> content.linkItem.titleItem.title
            is ChoicesFormat.DisplayableOptionsFormat -> content.text
            is ChoicesFormat.QuickRepliesFormat -> content.text
            is ChoicesFormat.CarouselFormat -> {
                // A carousel is shown by its first item's title only.
                content.items.firstOrNull()?.titleItem?.title
            }
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                // Only the first selected option is shown, even when several were chosen.
                content.selectedOptions.firstOrNull()?.title
            }
            is FormFormat.InputsFormat -> content.message.title
            is FormResponseFormat.InputsFormResponseFormat,
            is FormResponseFormat.ResultFormResponseFormat,
            -> null
            null -> null
        }?.ifBlank { null }
    }

/**
 * Picks display text by payload type. Message content reuses previewText, except form responses,
 * which show status text. Participant and routing events build localized sentences. Typing,
 * acknowledgement and routing-work payloads give null, so nothing is shown for them.
 */
@Composable
internal fun ChatEvents.ChatEvent.getText(): StringResource? {
    val entry = conversationEntry
    return when (val payload = entry.payload) {
        is EntryPayload.MessagePayload -> {
            val content = payload.abstractMessage?.content
            val text = when (content) {
                is StaticContentFormat -> this.previewText
                is FormFormat -> this.previewText
                is FormResponseFormat.InputsFormResponseFormat -> {
                    // Every status other than Error, including sent ones, shows the submitting
                    // text. The response itself is never previewed.
                    when (entry.status) {
                        ConversationEntryStatus.Error -> stringResource(R.string.smi_form_message_result_error)
                        else -> stringResource(R.string.smi_form_message_result_submitting)
                    }
                }
                is FormResponseFormat.ResultFormResponseFormat -> {
                    // The kind of result alone decides between error and success text; its
                    // contents are not shown.
                    when (content.result) {
                        is FormResult.FormErrorResult -> stringResource(R.string.smi_form_message_result_error)
                        is FormResult.FormRecordsResult -> stringResource(R.string.smi_form_message_result_success)
                    }
                }
                is ChoicesFormat -> this.previewText
                is ChoicesResponseFormat -> this.previewText
                null -> null
            }
            // Message text never carries a second line.
            text?.let { StringResource(it, null) }
        }
        is EntryPayload.ParticipantChangedPayload -> {
            // Only the first change in the list is described. Add reads as joined, and any other
            // operation reads as left. A null or empty list gives null.
            payload.entries?.firstOrNull()?.let { entry ->
                when (entry.operation) {
                    ParticipantChangedOperation.Add -> stringResource(R.string.smi_participant_changed_joined, entry.displayName)
                    else -> stringResource(R.string.smi_participant_changed_left, entry.displayName)
                }
            }?.let { StringResource(it, null) }
        }
        is EntryPayload.RoutingResultPayload -> {
            val routingType = payload.routingType
            val failureType = payload.failureType
            val failureReason = payload.failureReason
            val ewtAvailable = payload.isEwtAvailable
            val estimatedWaitTime = payload.estimatedWaitTime

            // Submission, routing and cancellation failures all share one rule. Unknown and None
            // fall through to normal routing text.
            when (failureType) {
                RoutingFailureType.SubmissionError,
                RoutingFailureType.RoutingError,
                RoutingFailureType.Cancelled,
                -> failureReason.ifEmpty { null }?.let { StringResource(it, null) }
                    ?: StringResource(stringResource(R.string.smi_routing_failure_event_text), null)
                RoutingFailureType.Unknown,
                RoutingFailureType.None,
                -> when (routingType) {
                    // Initial routing shows text only when a wait estimate can be formatted;
                    // otherwise the result is null.
                    RoutingType.Initial -> {
                        formatEstimatedWait(ewtAvailable, estimatedWaitTime.estimatedWaitTimeInSeconds)?.let {
                            StringResource(stringResource(R.string.smi_routing_initial_agent), it)
                        }
                    }
                    // A transfer always shows its request time, formatted as a 12-hour clock with
                    // an AM/PM marker in the default locale. The wait text is the optional second
                    // line.
                    RoutingType.Transfer -> {
                        val sentTimestamp = entry.timestamp
                        StringResource(
                            stringResource(
                                R.string.smi_transfer_requested_event_text,
                                SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date(sentTimestamp)),
                            ),
                            formatEstimatedWait(ewtAvailable, estimatedWaitTime.estimatedWaitTimeInSeconds),
                        )
                    }
                }
            }
        }
        is EntryPayload.UnknownEntryPayload -> StringResource(stringResource(R.string.smi_unknown_entry_message), null)
        is EntryPayload.TypingIndicatorPayload,
        is EntryPayload.TypingStartedIndicatorPayload,
        is EntryPayload.TypingStoppedIndicatorPayload,
        is EntryPayload.AcknowledgeReadPayload,
        is EntryPayload.AcknowledgeDeliveryPayload,
        is EntryPayload.RoutingWorkResultPayload,
        -> null
    }
}
