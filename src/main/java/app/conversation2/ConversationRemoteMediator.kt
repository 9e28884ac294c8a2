/*
 * A paging RemoteMediator that pulls conversation entries from the network into the local store,
 * which the paging source then reads. Each load picks a cursor from the load type and requests at
 * most the configured page size. It then decodes each entry's payload JSON with Moshi and saves
 * the batch in one database transaction.
 */
package app.conversation2

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import app.conversation3.EntrySaveLambda
import app.messaging.sync.AcknowledgementQueue
import app.retry.StreamServiceBase
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.internal.dto.request.QueryConversationEntriesRequest
import conversationinput.DatabaseConversationEntryWithRelated
import java.util.UUID

/**
 * Fills the conversation's stored entries from the service: on refresh the newest page, and when
 * the list reaches its oldest stored entry, the page older than it. Entries are stored as sent.
 */
@OptIn(ExperimentalPagingApi::class)
internal class ConversationRemoteMediator(
    private val conversationId: UUID,
    private val repository: ConversationEntryRepository,
    private val remoteSource: AcknowledgementQueue,
) : RemoteMediator<Int, DatabaseConversationEntryWithRelated>() {

    /**
     * An empty subclass of StreamServiceBase is made only to reach its moshi instance; the adapter
     * turns a payload string into an EntryPayload.
     */
    private val payloadAdapter = object : StreamServiceBase() {}.moshi.adapter(EntryPayload::class.java)

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationEntryWithRelated>,
    ): MediatorResult {
        val olderThan = when (loadType) {
            LoadType.REFRESH -> null
            // Prepend ends at once, so only refresh and append ever reach the service.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // Append pages from the timestamp of the last loaded item. With no items loaded there
            // is no cursor, and paging stops.
            LoadType.APPEND -> state.lastItemOrNull()?.conversationEntry?.timestamp
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            val response = remoteSource.api.queryConversationEntries(
                QueryConversationEntriesRequest(state.config.pageSize, olderThan),
                conversationId,
            )
            // Entries whose payload decodes to null are skipped, so fewer entries may be stored
            // than were received.
            val entries = response.conversationEntries.mapNotNull { entry ->
                payloadAdapter.fromJson(entry.payload)?.let { payload ->
                    CoreConversationEntry(
                        senderDisplayName = entry.senderDisplayName,
                        conversationId = conversationId,
                        sender = entry.sender,
                        payload = payload,
                        entryType = entry.entryType,
                        identifier = entry.identifier,
                        timestamp = entry.timestamp,
                        status = ConversationEntryStatus.Sent,
                    )
                }
            }
            val store = repository.database
            store.database.withTransaction {
                // Each entry is saved through EntrySaveLambda with false and an empty callback.
                // Because of the transaction, the whole batch is stored together or not at all.
                entries.forEach { EntrySaveLambda(store, it, false) {}() }
            }
            // The end of paging is judged on the raw count received, not on the entries kept. With
            // a page size of 20, a reply of 20 asks for more even if some failed to decode, while
            // a reply of 19 ends paging.
            MediatorResult.Success(endOfPaginationReached = response.conversationEntries.size < state.config.pageSize)
        } catch (e: Exception) {
            // Any exception, from the network, decoding or the database, becomes a paging error
            // result.
            MediatorResult.Error(e)
        }
    }
}
