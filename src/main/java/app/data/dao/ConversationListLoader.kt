/*
 * Loads conversations together with their participants, links, high-watermark entries, active
 * participants, last-activity entry and client-menu entries in one read transaction. When a Sentry
 * span is active, the work is recorded as a child span. call() makes a key-collecting pass over
 * the cursor, hands the seven maps to the dao fetch methods, rewinds, and builds one
 * DatabaseConversationWithRelated per row from the columns and the filled maps. Cleanup is nested:
 * the inner finally closes the cursor and releases the statement, and the outer finally ends the
 * transaction and finishes the span, on success and on failure alike.
 */
package app.data.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoErrorType
import conversationinput.DatabaseConversation
import conversationinput.DatabaseConversationEntryWithRelated
import conversationinput.DatabaseConversationWithRelated
import conversationinput.DatabaseParticipantWithRelated
import conversationlink.ConversationLink
import io.sentry.Sentry
import io.sentry.SpanStatus
import participant.DatabaseActiveParticipant
import dorveno.DorveNoStatus
import java.nio.ByteBuffer
import java.util.concurrent.Callable

/**
 * Runs the conversation query, loads each row's related data in batches, and returns one
 * DatabaseConversationWithRelated per row. The statement is released at the end of the first call, so each
 * instance can run only once.
 */
class ConversationListLoader(
    private val dao: ConversationDaoImpl,
    private val statement: RoomSQLiteQuery,
) : Callable<List<DatabaseConversationWithRelated>> {

    override fun call(): List<DatabaseConversationWithRelated> {
        val parentSpan = Sentry.getSpan()
        val daoSpan = parentSpan?.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao")
        val roomDatabase = dao.database
        // Opened before the query so the row read and the seven related fetches all see one
        // consistent state of the database.
        roomDatabase.beginTransaction()
        try {
            val cursor = query(roomDatabase, statement, true)
            try {
                // First pass collects the relation keys, second pass builds the results.
                val colIdentifier      = getColumnIndexOrThrow(cursor, "identifier")
                val colDeveloperName   = getColumnIndexOrThrow(cursor, "developerName")
                val colCreatedAt       = getColumnIndexOrThrow(cursor, "createdAt")
                val colInboundId       = getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId")
                val colOutboundId      = getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId")
                val colLastActivity    = getColumnIndexOrThrow(cursor, "lastActivityTimestamp")
                val colDorveNoSubmit   = getColumnIndexOrThrow(cursor, "dorveNoSubmissionTimestamp")
                val colTermsEnabled    = getColumnIndexOrThrow(cursor, "isTermsAndConditionsEnabled")
                val colTermsRequired   = getColumnIndexOrThrow(cursor, "isTermsAndConditionsRequired")
                val colLabel           = getColumnIndexOrThrow(cursor, "label")
                val colIsChecked       = getColumnIndexOrThrow(cursor, "isChecked")
                val colErrorType       = getColumnIndexOrThrow(cursor, "errorType")

                // ArrayMap keyed by ByteBuffer finds equal identifiers even though each wrap is a
                // new object, because ByteBuffer equals and hashCode use the buffer's bytes.
                val map_participants       = androidx.collection.ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>>()
                val map_links              = androidx.collection.ArrayMap<ByteBuffer, ArrayList<ConversationLink>>()
                val map_inbound            = androidx.collection.ArrayMap<String, DatabaseConversationEntryWithRelated?>()
                val map_outbound           = androidx.collection.ArrayMap<String, DatabaseConversationEntryWithRelated?>()
                val map_activeParticipants = androidx.collection.ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>>()
                // Keyed by timestamp: rows sharing a lastActivityTimestamp collapse into one key
                // and receive the same entry in the second pass.
                val map_lastActivity       = androidx.collection.LongSparseArray<DatabaseConversationEntryWithRelated?>()
                val map_clientMenuEntries  = androidx.collection.ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>>()

                while (cursor.moveToNext()) {
                    val identifierBytes = cursor.getBlob(colIdentifier)
                    val identifierKey = ByteBuffer.wrap(identifierBytes)
                    // The containsKey guards keep one list per identifier, so repeated identifiers
                    // share it instead of each replacing the previous list.
                    if (!map_participants.containsKey(identifierKey)) map_participants.put(identifierKey, ArrayList())
                    val linksKey = ByteBuffer.wrap(cursor.getBlob(colIdentifier))
                    if (!map_links.containsKey(linksKey)) map_links.put(linksKey, ArrayList())
                    val inboundKey = if (cursor.isNull(colInboundId)) null else cursor.getString(colInboundId)
                    // Putting a null value only registers the id; a repeated id just overwrites
                    // the same placeholder.
                    if (inboundKey != null) map_inbound.put(inboundKey, null)
                    val outboundKey = if (cursor.isNull(colOutboundId)) null else cursor.getString(colOutboundId)
                    if (outboundKey != null) map_outbound.put(outboundKey, null)
                    val activeKey = ByteBuffer.wrap(cursor.getBlob(colIdentifier))
                    if (!map_activeParticipants.containsKey(activeKey)) map_activeParticipants.put(activeKey, ArrayList())
                    val lastActivityKey = cursor.getLong(colLastActivity)
                    map_lastActivity.put(lastActivityKey, null)
                    val menuKey = ByteBuffer.wrap(cursor.getBlob(colIdentifier))
                    if (!map_clientMenuEntries.containsKey(menuKey)) map_clientMenuEntries.put(menuKey, ArrayList())
                }

                // The first loop leaves the cursor after the last row; this rewind lets the
                // building loop start at the first row again.
                cursor.moveToPosition(-1)

                // The dao fills these maps from the keys collected above; this must happen before
                // the rows are built, since the second loop reads the results straight from the
                // maps.
                dao.fetchConversationParticipants(map_participants)
                dao.fetchDorveNoFields(map_links)
                dao.fetchConversationEntriesByIdentifier(map_inbound)
                dao.fetchConversationEntriesByIdentifier(map_outbound)
                dao.fetchActiveParticipants(map_activeParticipants)
                dao.fetchConversationEntriesByTimestamp(map_lastActivity)
                dao.fetchActiveParticipantEntries(map_clientMenuEntries)

                val result = ArrayList<DatabaseConversationWithRelated>(cursor.count)

                while (cursor.moveToNext()) {
                    val conversationId = convertByteToUUID(cursor.getBlob(colIdentifier))
                    val developerName = cursor.getString(colDeveloperName)
                    val createdAt: Long? = if (cursor.isNull(colCreatedAt)) null else cursor.getLong(colCreatedAt)
                    val inboundMsgId = if (cursor.isNull(colInboundId)) null else cursor.getString(colInboundId)
                    val outboundMsgId = if (cursor.isNull(colOutboundId)) null else cursor.getString(colOutboundId)
                    val lastActivity = cursor.getLong(colLastActivity)
                    val dorveNoSubmitTs: Long? = if (cursor.isNull(colDorveNoSubmit)) null else cursor.getLong(colDorveNoSubmit)
                    val dorveNoData: DorveNoStatus?
                    if (cursor.isNull(colTermsEnabled) && cursor.isNull(colTermsRequired) && cursor.isNull(colLabel) && cursor.isNull(colIsChecked) && cursor.isNull(colErrorType)) {
                        dorveNoData = null
                    } else {
                        val dorveNoEnabled = cursor.getInt(colTermsEnabled) != 0
                        val dorveNoRequired: Boolean? = if (cursor.isNull(colTermsRequired)) null else cursor.getInt(colTermsRequired) != 0
                        val dorveNoLabel = if (cursor.isNull(colLabel)) null else cursor.getString(colLabel)
                        val dorveNoChecked = cursor.getInt(colIsChecked) != 0
                        val errorTypeString = if (cursor.isNull(colErrorType)) null else cursor.getString(colErrorType)
                        // The error type is rebuilt from its stored name. A name with no matching
                        // constant makes valueOf throw, and the exception escapes after the cursor
                        // is closed, the statement released and the transaction ended.
                        dorveNoData = DorveNoStatus(dorveNoEnabled, dorveNoRequired, dorveNoLabel, dorveNoChecked, errorTypeString?.let { DorveNoErrorType.valueOf(it) })
                    }
                    // Positional arguments must follow DatabaseConversation's constructor order;
                    // reordering its parameters would compile yet swap values of the same type,
                    // such as the two high-watermark ids.
                    val conversation = DatabaseConversation(conversationId, developerName, createdAt, inboundMsgId, outboundMsgId, lastActivity, dorveNoSubmitTs, dorveNoData)
                    val participantsList = map_participants.get(ByteBuffer.wrap(cursor.getBlob(colIdentifier)))
                    val linksList = map_links.get(ByteBuffer.wrap(cursor.getBlob(colIdentifier)))
                    val inboundRelated = if (inboundMsgId != null) map_inbound.get(inboundMsgId) else null
                    val outboundRelated = if (outboundMsgId != null) map_outbound.get(outboundMsgId) else null
                    val activeParticipantsList = map_activeParticipants.get(ByteBuffer.wrap(cursor.getBlob(colIdentifier)))
                    val lastActivityRelated = map_lastActivity.get(cursor.getLong(colLastActivity))
                    val clientMenuList = map_clientMenuEntries.get(ByteBuffer.wrap(cursor.getBlob(colIdentifier)))
                    // Also positional. The !! calls rely on the first pass having put a list under
                    // every identifier, while the three entry values may be null.
                    result.add(DatabaseConversationWithRelated(conversation, participantsList!!, linksList!!, inboundRelated, outboundRelated, activeParticipantsList!!, lastActivityRelated, clientMenuList!!))
                }
                // Only reached once every row is built, so a failure anywhere above ends the
                // transaction without marking it successful.
                roomDatabase.setTransactionSuccessful()
                daoSpan?.setStatus(SpanStatus.OK)
                // Returning here still runs the inner finally and then the outer one before the
                // caller receives the list.
                return result
            } finally {
                cursor.close()
                // Placed in the finally so the statement is released whether the rows were built
                // or an exception escaped.
                statement.release()
            }
        } finally {
            roomDatabase.endTransaction()
            daoSpan?.finish()
        }
    }
}
