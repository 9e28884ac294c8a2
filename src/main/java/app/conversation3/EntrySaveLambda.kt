/*
 * Saves one conversation entry with everything it refers to, then runs a caller-supplied block and
 * returns the entry id. invoke first registers the conversation with the sender and any
 * participants listed in a participant-changed payload. It then marks core entries as
 * transcripted, inserts the entry row, links the entry to its sender and stores the payload. The
 * block runs only after all these writes have returned.
 */
package app.conversation3

import app.database.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import conversationinput.DatabaseConversationEntry
import conversationinput.DatabaseNetworkError

class EntrySaveLambda(
    private val store: EntryStore,
    private val entry: ConversationEntry,
    private val isOfflineSent: Boolean,
    private val block: suspend () -> Unit
) {
    suspend operator fun invoke(): String {
        val converter = store.converter
        val conversationId = entry.conversationId
        // Copy the entry's sender display name onto the sender participant.
        val sender = (entry.sender as CoreParticipant).copy(displayName = entry.senderDisplayName)
        val participants = buildList {
            add(sender)
        }
        // Other payload types add no participants; each embedded participant takes its display
        // name from the payload entry that lists it.
        val embeddedParticipants = (entry.payload as? EntryPayload.ParticipantChangedPayload)?.entries?.map {
            (it.participant as CoreParticipant).copy(displayName = it.displayName)
        } ?: emptyList()
        converter.createConversation(conversationId, participants + embeddedParticipants, null,
            null)
        if (entry is CoreConversationEntry) {
            converter.markEntryTranscripted(conversationId, entry)
        }
        store.database.conversationEntryDao().insertConversationEntry(
            DatabaseConversationEntry(
                entry.senderDisplayName,
                conversationId,
                entry.identifier,
                entry.entryType,
                (entry as? CoreConversationEntry)?.transcriptedTimestamp,
                entry.timestamp,
                entry.status,
                if (entry.status == ConversationEntryStatus.Error) {
                    DatabaseNetworkError(entry.error?.message, entry.error?.code)
                } else {
                    null
                },
                (entry as? CoreConversationEntry)?.transcriptedTimestamp?.toString() ?: entry.identifier,
                isOfflineSent
            )
        )
        store.database.conversationEntryParticipantCrossRefDao()
            .mapAndTransform(DatabaseConversationEntryParticipantCrossRef(entry.entryId, entry.sender.subject))
        val payload = entry.payload
        store.saveEntryPayload(entry.entryId, payload)
        // If any earlier write throws, the block never runs and no entry id is returned.
        block()
        return entry.entryId
    }
}
