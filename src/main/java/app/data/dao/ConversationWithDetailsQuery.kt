/*
 * Builds a DatabaseConversationWithRelated from a conversation query and runs as a Callable. call
 * first scans every cursor row to collect relation keys into maps. ConversationDaoImpl's fetch
 * methods then fill those maps, and the cursor is rewound so the first row can be assembled with
 * its relations. The maps are keyed by the conversation identifier blob, by a watermark entry id,
 * or by lastActivityTimestamp. A Sentry child span wraps the work when a parent span exists.
 */
package app.data.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomSQLiteQuery
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoErrorType
import conversationinput.DatabaseConversation
import conversationinput.DatabaseConversationEntryWithRelated
import conversationinput.DatabaseConversationWithRelated
import conversationinput.DatabaseParticipantWithRelated
import io.sentry.Sentry
import io.sentry.SpanStatus
import conversationlink.ConversationLink
import participant.DatabaseActiveParticipant
import dorveno.DorveNoStatus
import java.nio.ByteBuffer
import java.util.concurrent.Callable

// Loads the first conversation row of the query together with all of its relations inside one transaction.
class ConversationWithDetailsQuery(
    @JvmField val dao: ConversationDaoImpl,
    @JvmField val _statement: RoomSQLiteQuery
) : Callable<DatabaseConversationWithRelated?> {
    override fun call(): DatabaseConversationWithRelated? {
        // Sentry.getSpan gives null when no span is active. Every span call below uses ?., so
        // tracing is optional.
        val parentSpan = Sentry.getSpan()
        val childSpan = parentSpan?.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao")

        var result: DatabaseConversationWithRelated? = null

        val queryDb = this.dao.database
        // A single transaction covers the main query and every relation fetch, so they read one
        // consistent state. If anything throws, setTransactionSuccessful is skipped and
        // endTransaction rolls back.
        queryDb.beginTransaction()
        try {
            val cursor = query(queryDb, this._statement, true)
            try {
                // getColumnIndexOrThrow throws if a column is missing, so the statement must
                // select all twelve of these columns.
                val identifierIndex = getColumnIndexOrThrow(cursor, "identifier")
                val developerNameIndex = getColumnIndexOrThrow(cursor, "developerName")
                val createdAtIndex = getColumnIndexOrThrow(cursor, "createdAt")
                val inboundIdIndex = getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId")
                val outboundIdIndex = getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId")
                val lastActivityTimestampIndex = getColumnIndexOrThrow(cursor, "lastActivityTimestamp")
                val dorveNoSubmissionTimestampIndex = getColumnIndexOrThrow(cursor, "dorveNoSubmissionTimestamp")
                val termsAndConditionsEnabledIndex = getColumnIndexOrThrow(cursor, "isTermsAndConditionsEnabled")
                val termsAndConditionsRequiredIndex = getColumnIndexOrThrow(cursor, "isTermsAndConditionsRequired")
                val labelIndex = getColumnIndexOrThrow(cursor, "label")
                val isCheckedIndex = getColumnIndexOrThrow(cursor, "isChecked")
                val errorTypeIndex = getColumnIndexOrThrow(cursor, "errorType")
                // Identifier keys are wrapped in ByteBuffer because byte arrays compare by
                // reference, while ByteBuffer.equals compares their contents.
                val participantsByConversation = ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>>()
                val linksByConversation = ArrayMap<ByteBuffer, ArrayList<ConversationLink>>()
                val inboundEntriesById = ArrayMap<String, DatabaseConversationEntryWithRelated?>()
                val outboundEntriesById = ArrayMap<String, DatabaseConversationEntryWithRelated?>()
                val activeParticipantsByConversation = ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>>()
                // Keyed by lastActivityTimestamp, so conversations with equal timestamps share one
                // slot.
                val lastActivityEntriesByTimestamp = LongSparseArray<DatabaseConversationEntryWithRelated?>()
                val entriesByConversation = ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>>()
                // First pass: collect the keys of every relation.
                while (cursor.moveToNext()) {
                    // A fresh ByteBuffer is wrapped for each map, and an empty list is stored only
                    // the first time an identifier appears. A repeated identifier keeps its
                    // existing list.
                    val participantsKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex))
                    if (!participantsByConversation.containsKey(participantsKey)) {
                        participantsByConversation.put(participantsKey, ArrayList())
                    }
                    val linksKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex))
                    if (!linksByConversation.containsKey(linksKey)) {
                        linksByConversation.put(linksKey, ArrayList())
                    }
                    // Only non-null watermark ids are added, each with null as its value. An id
                    // that the fetch does not resolve leaves a null entry later.
                    var watermarkEntryId = if (cursor.isNull(inboundIdIndex)) null else cursor.getString(inboundIdIndex)
                    if (watermarkEntryId != null) {
                        inboundEntriesById.put(watermarkEntryId, null)
                    }
                    watermarkEntryId = if (cursor.isNull(outboundIdIndex)) null else cursor.getString(outboundIdIndex)
                    if (watermarkEntryId != null) {
                        outboundEntriesById.put(watermarkEntryId, null)
                    }
                    val activeParticipantsKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex))
                    if (!activeParticipantsByConversation.containsKey(activeParticipantsKey)) {
                        activeParticipantsByConversation.put(activeParticipantsKey, ArrayList())
                    }
                    val lastActivityTimestamp = cursor.getLong(lastActivityTimestampIndex)
                    lastActivityEntriesByTimestamp.put(lastActivityTimestamp, null)
                    val entriesKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex))
                    if (!entriesByConversation.containsKey(entriesKey)) {
                        entriesByConversation.put(entriesKey, ArrayList())
                    }
                }
                // Rewinds the cursor so its rows can be read again after the fetches below.
                cursor.moveToPosition(-1)
                this.dao.fetchConversationParticipants(participantsByConversation)
                this.dao.fetchDorveNoFields(linksByConversation)
                // Inbound and outbound watermark ids are kept in separate maps, though both go
                // through the same fetch method.
                this.dao.fetchConversationEntriesByIdentifier(inboundEntriesById)
                this.dao.fetchConversationEntriesByIdentifier(outboundEntriesById)
                this.dao.fetchActiveParticipants(activeParticipantsByConversation)
                this.dao.fetchConversationEntriesByTimestamp(lastActivityEntriesByTimestamp)
                this.dao.fetchActiveParticipantEntries(entriesByConversation)

                // An empty cursor yields null. With several rows, only the first is built, even
                // though the first pass collected and fetched keys for all of them.
                if (cursor.moveToFirst()) {
                    val identifier = convertByteToUUID(cursor.getBlob(identifierIndex))
                    val developerName = cursor.getString(developerNameIndex)
                    val createdAt = if (cursor.isNull(createdAtIndex)) null else cursor.getLong(createdAtIndex)
                    val inboundHighWatermarkEntryId = if (cursor.isNull(inboundIdIndex)) null else cursor.getString(inboundIdIndex)
                    val outboundHighWatermarkEntryId = if (cursor.isNull(outboundIdIndex)) null else cursor.getString(outboundIdIndex)
                    val lastActivityTimestamp = cursor.getLong(lastActivityTimestampIndex)
                    val dorveNoSubmissionTimestamp = if (cursor.isNull(dorveNoSubmissionTimestampIndex)) null else cursor.getLong(dorveNoSubmissionTimestampIndex)
                    // The pre-chat part is only present when at least one of its columns is set.
                    val dorveNo: DorveNoStatus?
                    if (cursor.isNull(termsAndConditionsEnabledIndex) && cursor.isNull(termsAndConditionsRequiredIndex) && cursor.isNull(labelIndex) && cursor.isNull(isCheckedIndex) && cursor.isNull(errorTypeIndex)) {
                        dorveNo = null
                    } else {
                        // Unlike termsAndConditionsRequired and label, these two flags have no
                        // NULL check and become plain Booleans. Any nonzero integer reads as true.
                        val termsAndConditionsEnabled = cursor.getInt(termsAndConditionsEnabledIndex) != 0
                        val termsAndConditionsRequiredFlag = if (cursor.isNull(termsAndConditionsRequiredIndex)) null else cursor.getInt(termsAndConditionsRequiredIndex)
                        // NULL maps to null, 0 to false, and any other value such as 2 to true, so
                        // this Boolean can be absent.
                        val termsAndConditionsRequired = if (termsAndConditionsRequiredFlag == null) null else termsAndConditionsRequiredFlag != 0
                        val label = if (cursor.isNull(labelIndex)) null else cursor.getString(labelIndex)
                        val isChecked = cursor.getInt(isCheckedIndex) != 0
                        // errorType must hold an exact constant name or NULL; an unknown value
                        // throws.
                        dorveNo = DorveNoStatus(termsAndConditionsEnabled, termsAndConditionsRequired, label, isChecked, if (cursor.isNull(errorTypeIndex)) null else DorveNoErrorType.valueOf(cursor.getString(errorTypeIndex)))
                    }
                    val conversation = DatabaseConversation(identifier, developerName, createdAt, inboundHighWatermarkEntryId, outboundHighWatermarkEntryId, lastActivityTimestamp, dorveNoSubmissionTimestamp, dorveNo)
                    // The blob is re-wrapped so the lookup key equals the ByteBuffer stored in the
                    // first pass.
                    val participantArrayList = participantsByConversation.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)))
                    val conversationLinks = linksByConversation.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)))
                    val inboundId = if (cursor.isNull(inboundIdIndex)) null else cursor.getString(inboundIdIndex)
                    val inboundEntry = if (inboundId != null) inboundEntriesById.get(inboundId) else null
                    val outboundId = if (cursor.isNull(outboundIdIndex)) null else cursor.getString(outboundIdIndex)
                    val outboundEntry = if (outboundId != null) outboundEntriesById.get(outboundId) else null
                    val activeParticipants = activeParticipantsByConversation.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)))
                    // Looked up by timestamp value, so two conversations with the same
                    // lastActivityTimestamp get the same entry.
                    val lastActivityEntry = lastActivityEntriesByTimestamp.get(cursor.getLong(lastActivityTimestampIndex))
                    val entries = entriesByConversation.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)))
                    // The first pass stored a list under this row's identifier in all four list
                    // maps, and the !! assertions depend on that. The inbound, outbound and
                    // last-activity entries may be null.
                    result = DatabaseConversationWithRelated(conversation, participantArrayList!!, conversationLinks!!, inboundEntry, outboundEntry, activeParticipants!!, lastActivityEntry, entries!!)
                } else {
                    result = null
                }
                // Reached only after the result is built. Any exception above skips both the
                // commit mark and the OK span status.
                queryDb.setTransactionSuccessful()
                childSpan?.setStatus(SpanStatus.OK)
            } finally {
                // Runs even on failure. release returns the RoomSQLiteQuery to Room's pool, so the
                // statement is not reusable after call returns.
                cursor.close()
                this._statement.release()
            }
        } finally {
            // The transaction ends after the inner finally, so the cursor is already closed. The
            // span finishes last, whether or not call threw.
            queryDb.endTransaction()
            childSpan?.finish()
        }
        return result
    }
}
