/*
 * Plain class holding one participant change (entry id, operation, display name and timestamp);
 * equality is by reference.
 */
package chat.database

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation

class ParticipantChangedEntry2(
    @JvmField val entryId: String,
    @JvmField val operation: ParticipantChangedOperation,
    @JvmField val displayName: String,
    @JvmField val timestamp: Long,
)
