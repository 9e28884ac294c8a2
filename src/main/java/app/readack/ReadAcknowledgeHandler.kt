package app.readack

import app.conversation3.ConversationRepository
import app.messaging.sync.AcknowledgementQueue
import app.network.DelayedTask
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Responsible for publishing read acknowledgements.
 */
internal class ReadAcknowledgeHandler(
    private val context: CoroutineDispatcher,
    private val requestClient: AcknowledgementQueue,
    private val readTimestampStore: ConversationRepository
) {
    private val throttler = DelayedTask.ValueTrackingTask<ConversationEntry, ConversationEntry>(1000L) {
        val entry = this
        when {
            // Entries sent by the local participant are rejected as an error rather than
            // acknowledged.
            entry.sender.isLocal -> Result.Error(IllegalArgumentException("Sender cannot be the local participant"))
            else -> withContext(context) {
                val readTimestamp = readTimestampStore.fetchConversationName(entry.conversationId)

                // If we have a read timestamp stored, and this entry is older than that timestamp,
                // return Result.Empty rather than acknowledging the entry.
                when {
                    // The comparison is strict, so an entry whose timestamp equals the stored one
                    // is still acknowledged, as is every entry when nothing is stored.
                    readTimestamp != null && entry.timestamp < readTimestamp -> Result.Empty
                    else -> acknowledgeEntry(entry)
                }
            }
        }
    }

    private suspend fun acknowledgeEntry(entry: ConversationEntry): Result<ConversationEntry> {
        // Any exception from sending is returned as Result.Error instead of being thrown to the
        // caller.
        return try {
            requestClient.service.send(ReadAcknowledgeEntriesRequest(entry.identifier, entry.conversationId))
            Result.Success(entry)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
