/*
 * Adds an acknowledgement for a conversation entry to the shared pending list, then sends a signal
 * on the queue.
 */
package app.readack

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.AcknowledgementEntry

suspend fun ConversationClient.acknowledgeEntry(entry: ConversationEntry) {
    acknowledgementQueue.pendingEntries += AcknowledgementEntry(
        entry.identifier,
        entry.conversationId
    )
    // The signal is sent only after the append, so the new entry is already pending when it
    // arrives.
    acknowledgementQueue.signal.send(Unit)
}
