package chat.database

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation

/**
 * Not a data class, so equality is by reference: equal fields don't make two entries equal.
 */
class ParticipantChangedEntry2(
    val entryId: String,
    val operation: ParticipantChangedOperation,
    val displayName: String,
    val timestamp: Long,
)
