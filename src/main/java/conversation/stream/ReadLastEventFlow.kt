/*
 * Turns the event stream into values for a channel producer. invoke gets the resume id and a
 * token, opens one blocking GET on the IO dispatcher, and parses lines until the body ends;
 * toEvent maps each finished block to a session state, an entry, an error event or nothing. The
 * parse state lives only inside one invoke, so every reconnection starts again from readLastEvent.
 */
package conversation.stream

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.io.IOException
import java.util.logging.Level

/**
 * One connection to the service's server-sent events stream, resumed after the last event id
 * ([readLastEvent]). Each entry event becomes a [ConversationEvent.ConversationEntryEvent], each
 * session event ("active", "idle", "paused", "ended") a [ConversationEvent.SessionState]. It ends by
 * throwing once the connection is refused or closes, so the collector's retry reconnects.
 *
 * Stand-in: the SDK's own class is not in the tree; this one is written from its callers, and the
 * paths, query names and headers it uses are this build's own choice, not a published service's.
 */
internal class ReadLastEventFlow(
    private val readLastEvent: suspend () -> String,
    private val service: ServerSentEventsService,
) : suspend (ProducerScope<ConversationEvent>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<ConversationEvent>) {
        val lastEventId = readLastEvent()
        // Anything other than a Success with a non-null rawJwt ends the attempt with an
        // IOException before any connection is opened.
        val auth = service.authorizationService.fetchAuth(false)
        val token = (auth as? Result.Success)?.data?.rawJwt
            ?: throw IOException("No access token for the event stream")
        val url = service.baseUrl.toString().trimEnd('/').plus("/iamessage/v1/events").toHttpUrl()
        val request = Request.Builder()
            .url(url)
            .header("Accept", "text/event-stream")
            .header("Authorization", "Bearer $token")
            .header("X-Org-Id", service.orgId)
            .header("Last-Event-ID", lastEventId)
            .build()
        // newBuilder keeps the service client's other settings and changes only the read timeout,
        // which bounds how long one read may wait on a silent stream.
        val client = service.httpClient.newBuilder()
            .readTimeout(service.streamConfig.readTimeout, service.streamConfig.unit)
            .build()
        val call = client.newCall(request)
        // execute blocks and coroutine cancellation cannot interrupt it; cancelling the call when
        // the channel closes makes the pending read fail, releasing the IO thread.
        scope.invokeOnClose { call.cancel() }
        withContext(Dispatchers.IO) {
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("Event stream refused: ${response.code}")
                // Only an accepted connection resets the counter; refused or failed attempts leave
                // it unchanged.
                service.retryCounter.iterationCount = 0
                val source = response.body?.source() ?: throw IOException("Event stream has no body")
                var id = lastEventId
                var event = ""
                val data = StringBuilder()
                while (true) {
                    // Null means the body ended; a block still buffered without a closing blank
                    // line is dropped.
                    val line = source.readUtf8Line() ?: break
                    if (line.isEmpty()) {
                        // A blank line ends a block, and blank lines with nothing buffered send
                        // nothing. trySend does not suspend, so an event the channel rejects is
                        // only logged.
                        if (event.isNotEmpty() || data.isNotEmpty()) {
                            toEvent(id, event, data.toString())?.let { converted ->
                                scope.trySend(converted).onFailure {
                                    ServerSentEventsService.logTrySendFailure(service, it)
                                }
                            }
                        }
                        event = ""
                        data.setLength(0)
                        continue
                    }
                    if (line.startsWith(":")) continue
                    // Splits at the first colon and drops one leading space: "data: {"a":1}" gives
                    // field data and value {"a":1}. A line with no colon is a field with an empty
                    // value; fields other than id, event and data are ignored.
                    val field = line.substringBefore(':')
                    val value = line.substringAfter(':', "").removePrefix(" ")
                    when (field) {
                        "id" -> id = value
                        "event" -> event = value
                        "data" -> {
                            // Several data lines join with newlines: data: a then data: b gives a,
                            // a newline, then b.
                            if (data.isNotEmpty()) data.append('\n')
                            data.append(value)
                        }
                    }
                }
            }
        }
        throw IOException("Event stream closed")
    }

    private fun toEvent(id: String, event: String, data: String): ConversationEvent? {
        when (event.lowercase()) {
            "active" -> return ConversationEvent.SessionState.Active
            "idle" -> return ConversationEvent.SessionState.Idle
            "paused" -> return ConversationEvent.SessionState.Paused
            "ended" -> return ConversationEvent.SessionState.Ended
        }
        if (data.isEmpty()) return null
        return try {
            val response = service.eventResponseAdapter.fromJson(data) ?: return null
            val entry = response.conversationEntry
            // The entry's payload is itself a JSON string, so a second adapter reads it; a null
            // from either adapter drops the event.
            val payload = service.payloadAdapter.fromJson(entry.payload) ?: return null
            ConversationEvent.ConversationEntryEvent(
                id,
                CoreConversationEntry(
                    senderDisplayName = entry.senderDisplayName,
                    conversationId = response.conversationId,
                    sender = entry.sender,
                    payload = payload,
                    entryType = entry.entryType,
                    identifier = entry.identifier,
                    timestamp = entry.timestamp,
                    status = ConversationEntryStatus.Sent,
                ),
            )
        } catch (e: Exception) {
            // A block that fails to parse becomes an ErrorEvent instead of ending the stream, so
            // one bad event does not cost the connection.
            service.logger.log(Level.WARNING, "Unreadable event $event: ${e.message}")
            ConversationEvent.ErrorEvent("Unreadable event $event", e)
        }
    }
}
