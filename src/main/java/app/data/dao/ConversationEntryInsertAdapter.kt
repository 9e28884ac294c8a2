/*
 * Binds one DatabaseConversationEntry to an INSERT OR IGNORE statement for Room. SQLite skips a
 * row that breaks a uniqueness or other constraint instead of raising an error. The eleven
 * placeholders follow the column list in createQuery, and bind fills them in that order.
 */
package app.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.RoomDatabase
import conversationinput.DatabaseConversationEntry

class ConversationEntryInsertAdapter(
    @JvmField val dao: ConversationEntryDao_Impl,
    __db: RoomDatabase
) : EntityInsertionAdapter<DatabaseConversationEntry>(__db) {
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(db: SupportSQLiteStatement, conversationEntry: DatabaseConversationEntry) {
        val identifier = conversationEntry.identifier
        val conversationId = conversationEntry.conversationId

        db.bindString(1, conversationEntry.senderDisplayName)
        db.bindBlob(2, convertUUIDToByte(conversationId))
        db.bindString(3, identifier)
        val entryType = conversationEntry.entryType
        // The entry type is stored as the text returned by
        // ConversationEntryDao_Impl.entryTypeToString, called with this adapter's dao.
        entryType.let { db.bindString(4, ConversationEntryDao_Impl.entryTypeToString(this.dao, it)) }

        val transcriptedTimestamp = conversationEntry.transcriptedTimestamp
        // bindLong cannot take null, so a missing transcripted timestamp is bound as SQL NULL.
        if (transcriptedTimestamp == null) {
            db.bindNull(5)
        } else {
            db.bindLong(5, transcriptedTimestamp)
        }

        db.bindLong(6, conversationEntry.timestamp)
        db.bindLong(7, conversationEntry.status.value.toLong())
        db.bindString(8, conversationEntry.entryId)
        val valBoolean = conversationEntry.isDirty
        // SQLite has no boolean type, so isDirty is stored as 1 for true and 0 for false.
        db.bindLong(9, if (valBoolean) 1L else 0L)

        // With an error object, each of the two error columns is NULL only when its own field is
        // null. The early returns skip the trailing NULL binds, which run only when there is no
        // error object at all.
        val valErrorObj = conversationEntry.error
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
