/*
 * Reads the stored last event id from auth data on the client's dispatcher, falling back to "0"
 * when there is no auth or id, and logs it.
 */
package app.readack

import com.salesforce.android.smi.common.api.getData
import java.util.logging.Level
import kotlinx.coroutines.withContext

suspend fun ConversationClient.readLastEvent(): String {
    return withContext(dispatcher) {
        val auth = authRepository.fetchAuth(false).getData()
        val lastEventId = auth?.lastEventId ?: "0"
        logger.log(Level.INFO, "Stored lastEventId: $lastEventId")
        lastEventId
    }
}
