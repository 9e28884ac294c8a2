/*
 * Every suspending write runs through Room's coroutine bridge as a write query and wraps its
 * adapter or statement in a transaction. insertConversationEntry is the one blocking write and
 * opens the transaction directly. Reads take two paths: getEntriesPage runs a raw query and maps
 * the cursor by column name in readEntries, while findConversationById passes its query, the
 * relations DAO and a list of tables to a cursor mapper for paging. The adapters and update
 * statements are fields built at construction, and the three adapters receive this DAO.
 */
package app.data.dao

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import conversationinput.DatabaseConversationEntry
import conversationinput.DatabaseConversationEntryWithRelated
import conversationinput.DatabaseNetworkError
import java.util.UUID
import java.util.concurrent.Callable

/**
 * Room DAO behind CoreDatabase.conversationEntryDao(): writes DatabaseConversationEntry rows,
 * updates their status and error, and pages a conversation's entries with their relations. The
 * relations are loaded by the conversation DAO's fetch methods, which read the same tables.
 */
class ConversationEntryDao_Impl(@JvmField val database: RoomDatabase) : ConversationEntryDao4() {
    /**
     * Built over the same database and used only by the paging mapper in findConversationById.
     */
    private val relations = ConversationDaoImpl(database)

    @JvmField val insertAdapter = ConversationEntryInsertAdapter(this, database)

    @JvmField val updateAdapter = ConversationEntryUpdateAdapter(this, database)

    @JvmField val replaceAdapter = ConversationEntryReplaceAdapter(this, database)

    @JvmField val statusUpdateStatement = ConversationEntryStatusUpdateQuery(database)

    @JvmField val errorUpdateStatement = ConversationEntryErrorUpdateQuery(database)

    override suspend fun insert(item: DatabaseConversationEntry): Long =
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Callable { insertAdapter.insertAndReturnId(item) })
        })

    override suspend fun insertList(items: List<DatabaseConversationEntry>): List<Long> =
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Callable { insertAdapter.insertAndReturnIdsList(items) })
        })

    override suspend fun update(item: DatabaseConversationEntry) {
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Callable { updateAdapter.handle(item) })
        })
    }

    /** Saves the entry, replacing a stored row with the same entryId. */
    override fun insertConversationEntry(entity: DatabaseConversationEntry): Long =
        database.runInTransaction(Callable { replaceAdapter.insertAndReturnId(entity) })

    /**
     * Up to [limit] entries of the conversation, newest first; with a [cursor] entryId, only the
     * entries older than that entry.
     */
    override suspend fun getEntriesPage(conversationId: String, cursor: String?, limit: Int?): List<DatabaseConversationEntry> {
        // The cursor entry's timestamp comes from a subquery, so a page holds only entries
        // strictly older than it, and entries that share the cursor's timestamp are left out. If
        // the cursor entryId is not stored, the subquery yields NULL, timestamp < NULL is never
        // true, and the page is empty.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM DatabaseConversationEntry WHERE conversationId = ? AND (? IS NULL OR timestamp < " +
                "(SELECT timestamp FROM DatabaseConversationEntry WHERE entryId = ?)) ORDER BY timestamp DESC LIMIT ?",
            4,
        )
        // conversationId is stored as a UUID blob, so the string is parsed first; a string that is
        // not a UUID throws IllegalArgumentException before the query runs.
        query.bindBlob(1, convertUUIDToByte(UUID.fromString(conversationId)))
        // Placeholders 2 and 3 take the same value: 2 switches the time filter off when it is
        // null, and 3 feeds the subquery. A cursor of "e5" binds "e5" to both.
        if (cursor == null) {
            query.bindNull(2)
            query.bindNull(3)
        } else {
            query.bindString(2, cursor)
            query.bindString(3, cursor)
        }
        // A null limit binds -1, which SQLite reads as no limit, so every matching entry comes
        // back.
        query.bindLong(4, (limit ?: -1).toLong())
        // This is a read, not a write query, and it carries a cancellation signal, so cancelling
        // the coroutine can stop the query.
        return CoroutinesRoom.execute(database, false, androidx.room.util.createCancellationSignal(), Callable {
            val rows = androidx.room.util.query(database, query, false, null)
            try {
                readEntries(rows)
            } finally {
                rows.close()
                query.release()
            }
        })
    }

    /** The conversation's entries with their relations, newest first, paged by Room. */
    override fun findConversationById(id: UUID): PagingSource<Int, DatabaseConversationEntryWithRelated> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM DatabaseConversationEntry WHERE conversationId = ? ORDER BY timestamp DESC",
            1,
        )
        query.bindBlob(1, convertUUIDToByte(id))
        return ConversationEntryCursorMapper(
            relations, query, database,
            "DatabaseParticipant", "DatabaseConversationEntryParticipantCrossRef", "DatabaseAttachment",
            "DatabaseOptionItem", "DatabaseChoicesResponse", "DatabaseItemWithInteractionsCrossRef",
            "DatabaseItemWithInteractions", "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView",
            "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput",
            "DatabaseSingleInputSection", "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef",
            "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError", "DatabaseFormResponse",
            "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu", "DatabaseEntries",
            "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseUnknownEntry", "DatabaseConversationEntry",
        )
    }

    override suspend fun updateEntryStatus(entryId: String, status: ConversationEntryStatus) {
        CoroutinesRoom.execute(database, true, EntryStatusCountCallable(this, status, entryId))
    }

    override suspend fun updateError(entryId: String, errorMessage: String?, errorCode: Int?) {
        CoroutinesRoom.execute(database, true, Callable {
            // The statement is acquired from the shared query and has to be released; the finally
            // block releases it even when the update throws.
            val statement = errorUpdateStatement.acquire()
            if (errorMessage == null) statement.bindNull(1) else statement.bindString(1, errorMessage)
            if (errorCode == null) statement.bindNull(2) else statement.bindLong(2, errorCode.toLong())
            statement.bindString(3, entryId)
            statement.bindString(4, entryId)
            try {
                // executeUpdateDelete returns the number of rows changed, and this method discards
                // it.
                database.runInTransaction(Callable { statement.executeUpdateDelete() })
            } finally {
                errorUpdateStatement.release(statement)
            }
        })
    }

    /**
     * Column indexes are looked up by name once before the loop, so the mapping does not depend on
     * the column order of SELECT *; a missing column throws IllegalArgumentException.
     */
    private fun readEntries(cursor: Cursor): List<DatabaseConversationEntry> {
        val senderDisplayName = getColumnIndexOrThrow(cursor, "senderDisplayName")
        val conversationId = getColumnIndexOrThrow(cursor, "conversationId")
        val identifier = getColumnIndexOrThrow(cursor, "identifier")
        val entryType = getColumnIndexOrThrow(cursor, "entryType")
        val transcriptedTimestamp = getColumnIndexOrThrow(cursor, "transcriptedTimestamp")
        val timestamp = getColumnIndexOrThrow(cursor, "timestamp")
        val status = getColumnIndexOrThrow(cursor, "status")
        val entryId = getColumnIndexOrThrow(cursor, "entryId")
        val isDirty = getColumnIndexOrThrow(cursor, "isDirty")
        val errorMessage = getColumnIndexOrThrow(cursor, "errorMessage")
        val errorCode = getColumnIndexOrThrow(cursor, "errorCode")
        val result = ArrayList<DatabaseConversationEntry>(cursor.count)
        while (cursor.moveToNext()) {
            // An error is built when either column holds a value, and the entry's error is null
            // only when both columns are null. A null message with code 500 gives an error with a
            // null message and code 500.
            val error = if (cursor.isNull(errorMessage) && cursor.isNull(errorCode)) {
                null
            } else {
                DatabaseNetworkError(
                    if (cursor.isNull(errorMessage)) null else cursor.getString(errorMessage),
                    if (cursor.isNull(errorCode)) null else cursor.getInt(errorCode),
                )
            }
            // conversationId is read back from its blob into a UUID. entryType is parsed by
            // constant name, the form entryTypeToString gives, so a stored name with no matching
            // constant throws IllegalArgumentException. Any non-zero isDirty reads as true.
            result.add(
                DatabaseConversationEntry(
                    cursor.getString(senderDisplayName),
                    convertByteToUUID(cursor.getBlob(conversationId)),
                    cursor.getString(identifier),
                    ConversationEntryType.valueOf(cursor.getString(entryType)),
                    if (cursor.isNull(transcriptedTimestamp)) null else cursor.getLong(transcriptedTimestamp),
                    cursor.getLong(timestamp),
                    ConversationEntryStatus.fromValue(cursor.getInt(status)),
                    error,
                    cursor.getString(entryId),
                    cursor.getInt(isDirty) != 0,
                ),
            )
        }
        return result
    }

    companion object {
        /** Stores the entry type as its constant's name, the form the readers parse. */
        @JvmStatic
        fun entryTypeToString(dao: ConversationEntryDao_Impl, type: ConversationEntryType): String = type.name
    }
}
