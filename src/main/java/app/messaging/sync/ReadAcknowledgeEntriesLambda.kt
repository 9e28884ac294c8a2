/*
 * Sends read acknowledgements for one conversation on the I/O dispatcher. It returns an error
 * Result when the conversation id is missing or the API call throws, and a success Result
 * otherwise.
 */
package app.messaging.sync

import kotlinx.coroutines.withContext
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import java.util.logging.Level

@Suppress("TooGenericExceptionCaught")
private suspend fun AcknowledgementQueue.readAcknowledgeEntries(params: ReadAcknowledgeEntriesRequest) =
    withContext(ioDispatcher) {
        return@withContext try {
            // A missing id returns an error without calling the API and without logging, because
            // the exception is only created, not thrown.
            val conversationId =
                params.conversationId
                    ?: return@withContext Result.Error(
                        Exception("Missing required argument: conversationId"),
                    )

            conversationSyncApi.readAcknowledgeEntries(
                readAcknowledgeEntry = params,
                conversationId = conversationId,
            )
            return@withContext Result.Success(Unit)
        } catch (e: Exception) {
            logger.log(Level.WARNING, e.message)
            Result.Error(e)
        }
    }
