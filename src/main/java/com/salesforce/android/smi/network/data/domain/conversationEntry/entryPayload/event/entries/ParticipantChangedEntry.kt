package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.Participant

/** One participant joining or leaving. */
data class ParticipantChangedEntry(
    val participant: Participant,
    val operation: ParticipantChangedOperation,
    val displayMessage: String? = null,
) {
    /** The participant's name, else its role, else its subject. */
    val displayName: String
        get() = participant.displayName ?: participant.role ?: participant.subject
}
