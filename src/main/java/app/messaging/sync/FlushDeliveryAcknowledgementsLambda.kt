/*
 * Sends every queued delivery acknowledgement on the I/O dispatcher and wraps the outcome in a
 * Result. The entries are grouped by conversation, and each group goes out as one request. The
 * queue is emptied before any request is sent, so entries taken out stay out even when a later
 * call throws.
 */
package app.messaging.sync

import kotlinx.coroutines.withContext
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.AcknowledgementEntry
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.DeliveryAcknowledgeEntriesRequest
import java.util.logging.Level

@Suppress("TooGenericExceptionCaught")
internal suspend fun AcknowledgementQueue.flushDeliveryAcknowledgements() =
    withContext(ioDispatcher) {
        return@withContext try {
            // Snapshot the pending entries and clear the queue before sending.
            val entries: MutableList<AcknowledgementEntry> = mutableListOf()
            entries.addAll(pendingEntries)
            pendingEntries.clear()
            entries
                .groupBy { it.conversationId }
                .forEach { (conversationId, entryList) ->
                    conversationId?.let {
                        // For queued entries A, B, A this makes two calls, and conversation A's
                        // request carries both of its entries.
                        conversationSyncApi.acknowledgeDelivery(
                            DeliveryAcknowledgeEntriesRequest(entryList, it),
                            it,
                        )
                    }
                }
            // An empty queue also ends here, with no API call.
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.log(Level.WARNING, e.message)
            Result.Error(e)
        }
    }
