/*
 * Turns a stored participant-changed row into a ParticipantChangedEntry. The related participant
 * is copied into a CoreParticipant, and the base row supplies the operation and the display text.
 */
package app.conversation

import chat.database.EntriesWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant

internal object ParticipantChangedEntryMapper : (EntriesWithRelated) -> ParticipantChangedEntry {
    override fun invoke(
            entryWithRelated: EntriesWithRelated
    ): ParticipantChangedEntry {
        // Built without a client menu, unlike participants mapped through
        // ParticipantWithMenuMapper.
        val participant = entryWithRelated.participant.let {
            CoreParticipant(
                    subject = it.subject,
                    isLocal = it.isLocal,
                    app = it.app,
                    role = it.role,
                    context = it.context,
                    displayName = it.displayName
            )
        }
        val baseEntry = entryWithRelated.base
        // The base row's displayName is what becomes the entry's displayMessage.
        val displayMessage = baseEntry.displayName
        val operation = baseEntry.operation

        return ParticipantChangedEntry(
            participant = participant,
            operation = operation,
            displayMessage = displayMessage
        )
    }
}
