/*
 * Binds one DatabaseConversationEntry to an INSERT OR REPLACE statement. When the new row
 * conflicts with an existing one on a uniqueness constraint, SQLite deletes the old row and
 * inserts this one, so this adapter overwrites where the insert-or-ignore adapter leaves the
 * stored row. Column order, type conversions and the null handling of the optional fields match
 * that adapter exactly. Keep both in step if a column is added.
 */
package app.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.RoomDatabase
import conversationinput.DatabaseConversationEntry

class ConversationEntryReplaceAdapter(
    @JvmField val dao: ConversationEntryDao_Impl,
    __db: RoomDatabase
) : EntityInsertionAdapter<DatabaseConversationEntry>(__db) {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(db: SupportSQLiteStatement, conversationEntry: DatabaseConversationEntry) {
        val conversationId = conversationEntry.conversationId
        db.bindString(1, conversationEntry.senderDisplayName)
        // The conversation UUID is stored as a blob, so queries must compare it against bytes, not
        // text.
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
        // Status is kept as the integer from its value field. For example, a status whose value is
        // 3 is stored as 3.
        db.bindLong(7, conversationEntry.status.value.toLong())
        db.bindString(8, conversationEntry.entryId)
        val valBoolean = conversationEntry.isDirty
        db.bindLong(9, if (valBoolean) 1L else 0L)

        val valErrorObj = conversationEntry.error
        // Both error columns are NULL when there is no error object. Otherwise each is NULL only
        // if its own field is null.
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
                return
            } else {
                db.bindLong(11, errorCode.toLong())
                return
            }
        }

        db.bindNull(10)
        db.bindNull(11)
    }
}
