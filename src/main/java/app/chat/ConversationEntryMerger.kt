/*
 * Turns a page of conversation entries into chat events and adds headers between them in two
 * passes of insertSeparators. The first pass adds a pre-chat header at the submission time when
 * the conversation has some visible field and some field with input, or has terms and conditions
 * enabled. The second pass sets showTimestamp on each entry item as a side effect and inserts date
 * headers. Both passes treat before as holding the later timestamp.
 */
package app.chat

import android.text.format.DateUtils
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import app.drawable2.ChatEvents
import app.model.EntryModel
import app.session.ConversationRepository
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class ConversationEntryMerger(private val repository: ConversationRepository) {

    fun merge(
        entries: PagingData<ConversationEntry>,
        entryState: Result<Conversation>
    ) = entries
        .map<ConversationEntry, ChatEvents> { it.toEntryItem() }
        .insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before: ChatEvents?, after: ChatEvents? ->
            val currentTimestamp = Date().time
            var finalTimestamp: Long?
            val conversationState = getData(entryState)

            // When getData yields null, the let returns null and no pre-chat header is placed
            // anywhere.
            conversationState?.let {
                finalTimestamp = when {
                    // The two any checks are independent, so one visible field and a different
                    // field with input are enough; a missing submission time falls back to 0.
                    conversationState.dorveNoFields?.any { !it.isHidden } == true && conversationState.dorveNoFields?.any { it.userInput.isNotEmpty() } == true -> {
                        conversationState.dorveNoSubmissionTimestamp ?: 0
                    }

                    conversationState.termsAndConditions?.isTermsAndConditionsEnabled == true -> {
                        conversationState.dorveNoSubmissionTimestamp ?: 0
                    }

                    else -> null
                }

                // The pre-chat header goes only between entries that surround the submission time
                finalTimestamp?.let { timestamp ->
                    val isWrongOrder = after?.let { timestamp <= it.timestamp }
                    // A header is kept only when after.timestamp < timestamp <= before.timestamp,
                    // e.g. before 2000, after 1000, submission 1500. With the fallback 0, every
                    // pair with nonnegative times fails the after test, so the header lands only
                    // past the last entry, where after is null.
                    val isPreviousOrder = before?.let { timestamp > it.timestamp }
                    if (isWrongOrder == true || isPreviousOrder == true) {
                        null
                    } else {
                        ChatEvents.DorveNoHeader(
                            timestamp
                        )
                    }
                }
            }
        }
        .insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before: ChatEvents?, after: ChatEvents? ->

            val currentTimestamp = Date().time
            // A neighbour that is not a ConversationEntryItem casts to null, so the entry is
            // treated as the first of a run and shows its time.
            val currentEntry = after as? EntryModel.ConversationEntryItem
            val previousEntry = before as? EntryModel.ConversationEntryItem

            // Decides whether the entry shows its own timestamp, from its sender, its status and the entry before it
            when {
                // Branches are tried in order and the first match wins, so a failed outgoing entry
                // always shows its time whatever its neighbours.
                currentEntry != null && currentEntry.isOutgoing && currentEntry.entry.status == ConversationEntryStatus.Error -> {
                    currentEntry.showTimestamp = true
                }

                currentEntry != null && currentEntry.isOutgoing && previousEntry != null && previousEntry.isOutgoing && previousEntry.entry.status == ConversationEntryStatus.Error -> {
                    currentEntry.showTimestamp = true
                }

                // The first entry of a run from one side, after an entry from the other side or
                // none, shows its time.
                currentEntry != null && currentEntry.isOutgoing && (previousEntry == null || !previousEntry.isOutgoing) -> {
                    currentEntry.showTimestamp = true
                }

                currentEntry != null && !currentEntry.isOutgoing && (previousEntry == null || previousEntry.isOutgoing) -> {
                    currentEntry.showTimestamp = true
                }

                // Grouped entries get a timestamp when they are more than 120 seconds apart
                currentEntry != null && currentEntry.isOutgoing && previousEntry != null && previousEntry.isOutgoing && (TimeUnit.MILLISECONDS.toSeconds(previousEntry.entry.timestamp) - TimeUnit.MILLISECONDS.toSeconds(
                    currentEntry.entry.timestamp
                )).toInt() > 120 -> {
                    currentEntry.showTimestamp = true
                }

                // Milliseconds are truncated to whole seconds before subtracting: previous
                // 1,000,300,000 and current 1,000,000,000 give 300, above 120, so it shows.
                currentEntry != null && !currentEntry.isOutgoing && previousEntry != null && !previousEntry.isOutgoing && (TimeUnit.MILLISECONDS.toSeconds(
                    previousEntry.entry.timestamp
                ) - TimeUnit.MILLISECONDS.toSeconds(currentEntry.entry.timestamp)).toInt() > 120 -> {
                    currentEntry.showTimestamp = true
                }

                // The flag is set to false explicitly rather than left as it was.
                currentEntry != null -> {
                    currentEntry.showTimestamp = false
                }
            }

            val currentDate = Date().time
            if (before != null && after != null) {
                // Calendar.getInstance uses the default time zone, so day boundaries follow the
                // device setting.
                val currentCalendare = Calendar.getInstance()
                currentCalendare.timeInMillis = after.timestamp
                val previousCalendar = Calendar.getInstance()
                previousCalendar.timeInMillis = before.timestamp

                // The day of year and the year are compared. The header takes before's time.
                if (currentCalendare.get(Calendar.DAY_OF_YEAR) != previousCalendar.get(
                        Calendar.DAY_OF_YEAR
                    ) || currentCalendare.get(Calendar.YEAR) != previousCalendar.get(Calendar.YEAR)
                ) {
                    ChatEvents.TimestampHeader(
                        before.timestamp
                    )
                } else {
                    // On the same day, a header needs after to fall today, now to be an hour past
                    // before, and before an hour past after; e.g. after 09:00, before 10:30, now
                    // 12:00 gives a header at 10:30.
                    val isToday = DateUtils.isToday(after.timestamp)
                    val isCurrentTimeDifferent = (TimeUnit.MILLISECONDS.toSeconds(
                            currentDate
                        ) - TimeUnit.MILLISECONDS.toSeconds(before.timestamp)).toInt() >= 3600
                    val isPreviousTimeDifferent = (TimeUnit.MILLISECONDS.toSeconds(
                            before.timestamp
                        ) - TimeUnit.MILLISECONDS.toSeconds(after.timestamp)).toInt() >= 3600

                    if (isToday && isCurrentTimeDifferent && isPreviousTimeDifferent) {
                        ChatEvents.TimestampHeader(before.timestamp)
                    } else {
                        null
                    }
                }
            } else {
                // List ends never get a date header.
                null
            }
        }
}
