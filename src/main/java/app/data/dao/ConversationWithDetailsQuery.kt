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
        val parentSpan = Sentry.getSpan()
        val childSpan = parentSpan?.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao")

        var result: DatabaseConversationWithRelated? = null

        val queryDb = this.dao.database
        // The row read and all relation fetches run in one transaction, so they read the same
        // database state.
        queryDb.beginTransaction()
        try {
            val cursor = query(queryDb, this._statement, true)
            try {
                val iB = getColumnIndexOrThrow(cursor, "identifier")
                val iB2 = getColumnIndexOrThrow(cursor, "developerName")
                val iB3 = getColumnIndexOrThrow(cursor, "createdAt")
                val iB4 = getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId")
                val iB5 = getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId")
                val iB52 = getColumnIndexOrThrow(cursor, "lastActivityTimestamp")
                val iB6 = getColumnIndexOrThrow(cursor, "dorveNoSubmissionTimestamp")
                val iB7 = getColumnIndexOrThrow(cursor, "isTermsAndConditionsEnabled")
                val iB8 = getColumnIndexOrThrow(cursor, "isTermsAndConditionsRequired")
                val iB9 = getColumnIndexOrThrow(cursor, "label")
                val iB10 = getColumnIndexOrThrow(cursor, "isChecked")
                val iB11 = getColumnIndexOrThrow(cursor, "errorType")
                // Each map collects keys in the first pass; the fetch calls then fill in the
                // values.
                val map = ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>>()
                val map2 = ArrayMap<ByteBuffer, ArrayList<ConversationLink>>()
                val map3 = ArrayMap<String, DatabaseConversationEntryWithRelated?>()
                val map4 = ArrayMap<String, DatabaseConversationEntryWithRelated?>()
                val map5 = ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>>()
                val searchResultsBundle = LongSparseArray<DatabaseConversationEntryWithRelated?>()
                val map6 = ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>>()
                // First pass: collect the keys of every relation.
                while (cursor.moveToNext()) {
                    // Blobs are wrapped in ByteBuffer because its equals and hashCode compare
                    // contents, while byte arrays compare by identity.
                    val byteBufferWrap = ByteBuffer.wrap(cursor.getBlob(iB))
                    if (!map.containsKey(byteBufferWrap)) {
                        map.put(byteBufferWrap, ArrayList())
                    }
                    val aRR = ByteBuffer.wrap(cursor.getBlob(iB))
                    if (!map2.containsKey(aRR)) {
                        map2.put(aRR, ArrayList())
                    }
                    var string = if (cursor.isNull(iB4)) null else cursor.getString(iB4)
                    if (string != null) {
                        // A null placeholder marks the id as wanted; the fetch replaces it with
                        // the entry found.
                        map3.put(string, null)
                    }
                    string = if (cursor.isNull(iB5)) null else cursor.getString(iB5)
                    if (string != null) {
                        map4.put(string, null)
                    }
                    val obj5 = ByteBuffer.wrap(cursor.getBlob(iB))
                    if (!map5.containsKey(obj5)) {
                        map5.put(obj5, ArrayList())
                    }
                    val valIsNull = cursor.getLong(iB52)
                    // Keyed by lastActivityTimestamp; the matching entry is looked up by that
                    // timestamp.
                    searchResultsBundle.put(valIsNull, null)
                    val obj3 = ByteBuffer.wrap(cursor.getBlob(iB))
                    if (!map6.containsKey(obj3)) {
                        map6.put(obj3, ArrayList())
                    }
                }
                // Rewinds the cursor so the second pass starts at the first row.
                cursor.moveToPosition(-1)
                this.dao.fetchConversationParticipants(map)
                this.dao.fetchDorveNoFields(map2)
                this.dao.fetchConversationEntriesByIdentifier(map3)
                // Inbound and outbound watermark ids go into separate maps and are fetched
                // separately.
                this.dao.fetchConversationEntriesByIdentifier(map4)
                this.dao.fetchActiveParticipants(map5)
                this.dao.fetchConversationEntriesByTimestamp(searchResultsBundle)
                this.dao.fetchActiveParticipantEntries(map6)

                // Only the first row becomes the result; with no rows the result is null and the
                // transaction still succeeds.
                if (cursor.moveToFirst()) {
                    val aValue = convertByteToUUID(cursor.getBlob(iB))
                    val string2 = cursor.getString(iB2)
                    val valIsNull2 = if (cursor.isNull(iB3)) null else cursor.getLong(iB3)
                    val string3 = if (cursor.isNull(iB4)) null else cursor.getString(iB4)
                    val string4 = if (cursor.isNull(iB5)) null else cursor.getString(iB5)
                    val bzR = cursor.getLong(iB52)
                    val valIsNull3 = if (cursor.isNull(iB6)) null else cursor.getLong(iB6)
                    // The pre-chat part is only present when at least one of its columns is set.
                    val dorveNo: DorveNoStatus?
                    if (cursor.isNull(iB7) && cursor.isNull(iB8) && cursor.isNull(iB9) && cursor.isNull(iB10) && cursor.isNull(iB11)) {
                        dorveNo = null
                    } else {
                        // isTermsAndConditionsEnabled and isChecked are read without a null check,
                        // unlike isTermsAndConditionsRequired.
                        val valIsNull4 = cursor.getInt(iB7) != 0
                        val iVIsNull = if (cursor.isNull(iB8)) null else cursor.getInt(iB8)
                        val z = if (iVIsNull == null) null else iVIsNull != 0
                        val string5 = if (cursor.isNull(iB9)) null else cursor.getString(iB9)
                        val z2 = cursor.getInt(iB10) != 0
                        // errorType must hold an exact constant name or NULL; an unknown value
                        // throws.
                        dorveNo = DorveNoStatus(valIsNull4, z, string5, z2, if (cursor.isNull(iB11)) null else DorveNoErrorType.valueOf(cursor.getString(iB11)))
                    }
                    val type = DatabaseConversation(aValue, string2, valIsNull2, string3, string4, bzR, valIsNull3, dorveNo)
                    // Lookups wrap the blob again, which matches by content the key stored in the
                    // first pass.
                    val participantArrayList = map.get(ByteBuffer.wrap(cursor.getBlob(iB)))
                    val conversationLinks = map2.get(ByteBuffer.wrap(cursor.getBlob(iB)))
                    val inboundId = if (cursor.isNull(iB4)) null else cursor.getString(iB4)
                    // A null id gives no entry; a stored id the fetch did not find also stays
                    // null.
                    val inboundEntry = if (inboundId != null) map3.get(inboundId) else null
                    val outboundId = if (cursor.isNull(iB5)) null else cursor.getString(iB5)
                    val outboundEntry = if (outboundId != null) map4.get(outboundId) else null
                    val activeParticipants = map5.get(ByteBuffer.wrap(cursor.getBlob(iB)))
                    val lastActivityEntry = searchResultsBundle.get(cursor.getLong(iB52))
                    val entries = map6.get(ByteBuffer.wrap(cursor.getBlob(iB)))
                    result = DatabaseConversationWithRelated(type, participantArrayList!!, conversationLinks!!, inboundEntry, outboundEntry, activeParticipants!!, lastActivityEntry, entries!!)
                } else {
                    result = null
                }
                queryDb.setTransactionSuccessful()
                childSpan?.setStatus(SpanStatus.OK)
            } finally {
                cursor.close()
                this._statement.release()
            }
        } finally {
            // Without setTransactionSuccessful, after an exception, ending the transaction rolls
            // it back.
            queryDb.endTransaction()
            childSpan?.finish()
        }
        return result
    }
}
