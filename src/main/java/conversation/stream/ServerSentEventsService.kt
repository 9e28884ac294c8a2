/*
 * Bundles what a server-sent-events conversation stream needs: where to connect and for which org,
 * how to authorize, Moshi adapters that decode entry events and their payloads, and the logger and
 * retry counter that RetryBackoffLambda shares and updates.
 */
package conversation.stream

import app.retry.RetryCounter
import app.retry.StreamServiceBase
import app.auth2.AuthRepository
import app.stream.StreamConfig
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.internal.dto.response.ConversationEntryEventResponse
import com.squareup.moshi.JsonAdapter
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

internal class ServerSentEventsService(
    val baseUrl: URL,
    val orgId: String,
    val authorizationService: AuthRepository
) : StreamServiceBase() {

    val streamConfig = StreamConfig(-1)
    val eventResponseAdapter: JsonAdapter<ConversationEntryEventResponse> =
        moshi.adapter(ConversationEntryEventResponse::class.java)
    val payloadAdapter: JsonAdapter<EntryPayload> =
        moshi.adapter(EntryPayload::class.java)
    val logger: Logger = Logger.getLogger(ServerSentEventsService::class.java.name)

    /**
     * RetryBackoffLambda changes iterationCount on this instance directly, so the count lasts as
     * long as this service does.
     */
    val retryCounter = RetryCounter(-1)

    companion object {
        @JvmField
        val TAG: String = ServerSentEventsService::class.java.name

        @JvmStatic
        fun logTrySendFailure(service: ServerSentEventsService, e: Throwable?) {
            service.logger.log(Level.WARNING, "trySend failure: ${e?.message}")
        }
    }
}
