package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/** One entry of a conversation: a message, a routing result, a typing or read indicator, … */
interface ConversationEntry {
    val senderDisplayName: String
    val conversationId: UUID
    val sender: Participant
    val payload: EntryPayload
    val entryType: ConversationEntryType
    val identifier: String
    val transcriptedTimestamp: Long?
    val timestamp: Long
    val status: ConversationEntryStatus
    val error: NetworkError?

    /** The id of the entry's payload. */
    val entryId: String
        get() = payload.id
}

/** The message an entry carries, or null when it is no message entry. */
val ConversationEntry.message: Message?
    get() = (payload as? EntryPayload.MessagePayload)?.abstractMessage
