/*
 * Binds one DatabaseConversationEntry to an UPDATE OR ABORT statement that rewrites every column
 * of the row whose entryId matches. It uses twelve placeholders: the first eleven set the columns
 * in the same order as the insert adapters, and the twelfth selects the row. On a constraint
 * violation, SQLite aborts the statement and undoes its changes.
 */
package app.data.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.RoomDatabase
import conversationinput.DatabaseConversationEntry

class ConversationEntryUpdateAdapter(
    @JvmField val dao: ConversationEntryDao_Impl,
    __db: RoomDatabase
) : EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(__db) {
    public override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?"

    public override fun bind(db: SupportSQLiteStatement, conversationEntry: DatabaseConversationEntry) {
        val conversationId = conversationEntry.conversationId
        db.bindString(1, conversationEntry.senderDisplayName)
        db.bindBlob(2, convertUUIDToByte(conversationId))
        db.bindString(3, conversationEntry.identifier)
        val entryType = conversationEntry.entryType
        entryType.let { db.bindString(4, ConversationEntryDao_Impl.entryTypeToString(this.dao, it)) }

        val transcriptedTimestamp = conversationEntry.transcriptedTimestamp
        if (transcriptedTimestamp == null) {
            db.bindNull(5)
        } else {
            db.bindLong(5, transcriptedTimestamp)
        }

        db.bindLong(6, conversationEntry.timestamp)
        db.bindLong(7, conversationEntry.status.value.toLong())
        val entryId = conversationEntry.entryId
        // The entry id is bound both to the entryId column and to the WHERE key, so the matched
        // row keeps its id. An entry with no stored row updates nothing.
        db.bindString(8, entryId)
        val valBoolean = conversationEntry.isDirty
        db.bindLong(9, if (valBoolean) 1L else 0L)

        val valErrorObj = conversationEntry.error
        // This branch uses else instead of an early return. A return here would skip the WHERE
        // binding at placeholder 12 and leave it unbound.
        if (valErrorObj != null) {
            val errorMessage = valErrorObj.errorMessage
            if (errorMessage == null) {
                db.bindNull(10)
            } else {
                db.bindString(10, errorMessage)
            }
            val errorCode = valErrorObj.errorCode
            if (errorCode == null) {
                db.bindNull(11)
            } else {
                db.bindLong(11, errorCode.toLong())
            }
        } else {
            db.bindNull(10)
            db.bindNull(11)
        }

        // The entry id is bound again for the WHERE clause.
        db.bindString(12, entryId)
    }
}
