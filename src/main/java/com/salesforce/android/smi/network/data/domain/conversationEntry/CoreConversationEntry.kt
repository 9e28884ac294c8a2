/*
 * Stores a conversation entry as a data class implementing ConversationEntry. It is either built
 * field by field or copied from any other implementation through the secondary constructor.
 * entryId and the message extension come from the interface and read through payload, so they
 * follow whatever payload is set here.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * timestamp defaults to the clock at construction, so two entries built without one a moment apart
 * differ and do not compare equal. status starts at Sending and error at null.
 */
data class CoreConversationEntry(
    override val senderDisplayName: String,
    override val conversationId: UUID,
    override val sender: Participant,
    override val payload: EntryPayload,
    override val entryType: ConversationEntryType,
    override val identifier: String,
    override val transcriptedTimestamp: Long? = null,
    override val timestamp: Long = System.currentTimeMillis(),
    override val status: ConversationEntryStatus = ConversationEntryStatus.Sending,
    override val error: NetworkError? = null,
) : ConversationEntry {

    /** A copy of any entry, with its sender as a [CoreParticipant]. */
    constructor(entry: ConversationEntry) : this(
        entry.senderDisplayName,
        entry.conversationId,
        CoreParticipant(entry.sender),
        entry.payload,
        entry.entryType,
        entry.identifier,
        entry.transcriptedTimestamp,
        entry.timestamp,
        entry.status,
        entry.error,
    )
}
