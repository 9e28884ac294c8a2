/*
 * Loads a list of conversations with all their related records inside one read transaction, traced
 * as a child span of any active Sentry span. call() walks the query cursor twice. The first pass
 * records every relation key in seven maps, and the dao fetch methods then fill those maps. The
 * second pass rebuilds each DatabaseConversation from its columns and attaches the matching map
 * entries. The RoomSQLiteQuery is kept for the object's whole life and released only from
 * finalize; otherwise call() does the same work as ConversationListLoader.call().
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
 * DatabaseConversationWithRelated per row. The statement is not released per call, so call() may run more
 * than once on the same instance.
 */
class ConversationListFetcher(
    private val dao: ConversationDaoImpl,
    private val statement: RoomSQLiteQuery,
) : Callable<List<DatabaseConversationWithRelated>> {

    override fun call(): List<DatabaseConversationWithRelated> {
        // With no current span getSpan gives null, so no child span is started and every later
        // span call is skipped by the safe calls.
        val parentSpan = Sentry.getSpan()
        val daoSpan = parentSpan?.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao")
        val roomDatabase = dao.database
        // The transaction covers the main query and all seven relation fetches so rows and related
        // records come from one consistent state. It counts as successful only if
        // setTransactionSuccessful runs before endTransaction.
        roomDatabase.beginTransaction()
        return try {
            val cursor = query(roomDatabase, statement, true)
            try {
                // First pass collects the relation keys, second pass builds the results.
                val colIdentifier = getColumnIndexOrThrow(cursor, "identifier")
                val colDeveloperName = getColumnIndexOrThrow(cursor, "developerName")
                val colCreatedAt = getColumnIndexOrThrow(cursor, "createdAt")
                val colInboundId = getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId")
                val colOutboundId = getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId")
                val colLastActivity = getColumnIndexOrThrow(cursor, "lastActivityTimestamp")
                val colDorveNoSubmit = getColumnIndexOrThrow(cursor, "dorveNoSubmissionTimestamp")
                val colTermsEnabled = getColumnIndexOrThrow(cursor, "isTermsAndConditionsEnabled")
                val colTermsRequired = getColumnIndexOrThrow(cursor, "isTermsAndConditionsRequired")
                val colLabel = getColumnIndexOrThrow(cursor, "label")
                val colIsChecked = getColumnIndexOrThrow(cursor, "isChecked")
                val colErrorType = getColumnIndexOrThrow(cursor, "errorType")

                // ByteBuffer equals and hashCode compare the buffer's bytes, so a fresh wrap of
                // the same identifier blob finds the existing key; a plain ByteArray key would
                // compare by reference and never match.
                val participantsMap = androidx.collection.ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>>()
                val linksMap = androidx.collection.ArrayMap<ByteBuffer, ArrayList<ConversationLink>>()
                // Values start as null placeholders. Whatever a key holds after the fetch calls is
                // what the second pass attaches, so a key still at null gives a null
                // high-watermark entry.
                val inboundMap = androidx.collection.ArrayMap<String, DatabaseConversationEntryWithRelated?>()
                val outboundMap = androidx.collection.ArrayMap<String, DatabaseConversationEntryWithRelated?>()
                val activeParticipantsMap = androidx.collection.ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>>()
                // Keyed by lastActivityTimestamp rather than identifier, so two conversations that
                // both have timestamp 1000 share one key and get the same looked-up entry.
                val lastActivityMap = androidx.collection.LongSparseArray<DatabaseConversationEntryWithRelated?>()
                val clientMenuMap = androidx.collection.ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>>()

                while (cursor.moveToNext()) {
                    val identifierBytes = cursor.getBlob(colIdentifier)
                    val identifierKey = ByteBuffer.wrap(identifierBytes)
                    // If the result holds an identifier more than once, the first list is kept, so
                    // every row with that identifier later shares one list instance.
                    if (!participantsMap.containsKey(identifierKey))
                        participantsMap.put(identifierKey, ArrayList())

                    val linksKey = ByteBuffer.wrap(cursor.getBlob(colIdentifier))
                    if (!linksMap.containsKey(linksKey))
                        linksMap.put(linksKey, ArrayList())

                    val inboundKey: String? =
                        if (cursor.isNull(colInboundId)) null else cursor.getString(colInboundId)
                    // A row with a NULL high-watermark id adds no key; the second pass then skips
                    // the lookup and attaches null.
                    if (inboundKey != null)
                        inboundMap.put(inboundKey, null)

                    val outboundKey: String? =
                        if (cursor.isNull(colOutboundId)) null else cursor.getString(colOutboundId)
                    if (outboundKey != null)
                        outboundMap.put(outboundKey, null)

                    val activeKey = ByteBuffer.wrap(cursor.getBlob(colIdentifier))
                    if (!activeParticipantsMap.containsKey(activeKey))
                        activeParticipantsMap.put(activeKey, ArrayList())

                    val lastActivityKey = cursor.getLong(colLastActivity)
                    lastActivityMap.put(lastActivityKey, null)

                    val menuKey = ByteBuffer.wrap(cursor.getBlob(colIdentifier))
                    if (!clientMenuMap.containsKey(menuKey))
                        clientMenuMap.put(menuKey, ArrayList())
                }

                // Rewinds to before the first row; without this the second moveToNext loop would
                // start past the end and build an empty list.
                cursor.moveToPosition(-1)

                // These calls take the full key sets gathered by the first pass and must finish
                // before the second pass reads the maps.
                dao.fetchConversationParticipants(participantsMap)
                dao.fetchDorveNoFields(linksMap)
                dao.fetchConversationEntriesByIdentifier(inboundMap)
                // Inbound and outbound ids go through the same method but in separate maps, so an
                // id used as both is looked up in each.
                dao.fetchConversationEntriesByIdentifier(outboundMap)
                dao.fetchActiveParticipants(activeParticipantsMap)
                dao.fetchConversationEntriesByTimestamp(lastActivityMap)
                dao.fetchActiveParticipantEntries(clientMenuMap)

                // cursor.count only sizes the list; one element is added per cursor row, duplicate
                // identifiers included.
                val resultList = ArrayList<DatabaseConversationWithRelated>(cursor.count)
                while (cursor.moveToNext()) {
                    val conversationId = convertByteToUUID(cursor.getBlob(colIdentifier))
                    val developerName = cursor.getString(colDeveloperName)
                    val createdAt: Long? =
                        if (cursor.isNull(colCreatedAt)) null else cursor.getLong(colCreatedAt)
                    val inboundMsgId: String? =
                        if (cursor.isNull(colInboundId)) null else cursor.getString(colInboundId)
                    val outboundMsgId: String? =
                        if (cursor.isNull(colOutboundId)) null else cursor.getString(colOutboundId)
                    val lastActivityTs = cursor.getLong(colLastActivity)
                    val dorveNoSubmitTs: Long? =
                        if (cursor.isNull(colDorveNoSubmit)) null else cursor.getLong(colDorveNoSubmit)

                    // The insert writes a missing DorveNoStatus as five NULL columns. Any non-null
                    // column means a status was stored.
                    val dorveNoData: DorveNoStatus? =
                        if (cursor.isNull(colTermsEnabled) && cursor.isNull(colTermsRequired)
                            && cursor.isNull(colLabel) && cursor.isNull(colIsChecked)
                            && cursor.isNull(colErrorType)
                        ) {
                            null
                        } else {
                            // Enabled and checked are read as plain ints because a stored status
                            // always has them set, while required, label and errorType keep their
                            // NULLs. For example, stored 1,NULL,'x',0,NULL becomes enabled=true,
                            // required=null, label="x", checked=false, errorType=null.
                            val enabled = cursor.getInt(colTermsEnabled) != 0
                            val required: Boolean? =
                                if (cursor.isNull(colTermsRequired)) null
                                else cursor.getInt(colTermsRequired) != 0
                            val label: String? =
                                if (cursor.isNull(colLabel)) null else cursor.getString(colLabel)
                            val checked = cursor.getInt(colIsChecked) != 0
                            // DorveNoErrorType.valueOf throws IllegalArgumentException for a
                            // stored name that matches no constant; the exception leaves call()
                            // through both finally blocks without the transaction being marked
                            // successful.
                            DorveNoStatus(
                                termsAndConditionsEnabled = enabled,
                                termsAndConditionsRequired = required,
                                label = label,
                                isChecked = checked,
                                errorType = if (cursor.isNull(colErrorType)) null
                                else DorveNoErrorType.valueOf(cursor.getString(colErrorType)),
                            )
                        }

                    val conversation = DatabaseConversation(
                        identifier = conversationId,
                        developerName = developerName,
                        createdAt = createdAt,
                        inboundHighWatermarkEntryId = inboundMsgId,
                        outboundHighWatermarkEntryId = outboundMsgId,
                        lastActivityTimestamp = lastActivityTs,
                        dorveNoSubmissionTimestamp = dorveNoSubmitTs,
                        termsAndConditions = dorveNoData,
                    )

                    // The first pass stored a list under every identifier in these four ByteBuffer
                    // maps, which the !! assertions below rely on.
                    val participants = participantsMap[ByteBuffer.wrap(cursor.getBlob(colIdentifier))]
                    val links = linksMap[ByteBuffer.wrap(cursor.getBlob(colIdentifier))]
                    val inbound = if (inboundMsgId != null) inboundMap[inboundMsgId] else null
                    val outbound = if (outboundMsgId != null) outboundMap[outboundMsgId] else null
                    val activeParticipants = activeParticipantsMap[ByteBuffer.wrap(cursor.getBlob(colIdentifier))]
                    val lastActivity = lastActivityMap[cursor.getLong(colLastActivity)]
                    val clientMenu = clientMenuMap[ByteBuffer.wrap(cursor.getBlob(colIdentifier))]

                    resultList.add(
                        DatabaseConversationWithRelated(
                            conversation = conversation,
                            participants = participants!!,
                            dorveNoFields = links!!,
                            inboundHighWatermarkEntry = inbound,
                            outboundHighWatermarkEntry = outbound,
                            activeParticipants = activeParticipants!!,
                            lastActivity = lastActivity,
                            clientMenuEntries = clientMenu!!,
                        )
                    )
                }

                // Marked successful only after every row is built, so any exception above lets the
                // transaction end without being marked successful.
                roomDatabase.setTransactionSuccessful()
                daoSpan?.setStatus(SpanStatus.OK)
                // The try expression's value is returned only after the finally blocks have closed
                // the cursor, ended the transaction and finished the span.
                resultList
            } finally {
                cursor.close()
            }
        } finally {
            roomDatabase.endTransaction()
            daoSpan?.finish()
        }
    }

    /**
     * Releasing here rather than in call() keeps the statement usable for repeated calls; it is
     * given back only when this object is finalized.
     */
    fun finalize() {
        statement.release()
    }
}
