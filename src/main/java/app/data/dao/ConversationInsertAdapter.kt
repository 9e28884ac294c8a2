/*
 * Writes a DatabaseConversation as one row through Room's insertion adapter. createQuery supplies
 * the twelve-placeholder INSERT OR IGNORE statement, and bind fills it from the entity's fields.
 * Nullable values become SQL NULL, booleans become 0 or 1, the UUID identifier becomes a blob and
 * the error type becomes its enum name. The nested terms-and-conditions object is spread across
 * the last five columns, and ConversationListFetcher and ConversationListLoader rebuild it from
 * those same columns.
 */
package app.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.db.SupportSQLiteStatement
import conversationinput.DatabaseConversation

/**
 * Binds a DatabaseConversation to the twelve columns. Parameter indices are 1-based and follow the column
 * order in createQuery.
 */
class ConversationInsertAdapter(roomDatabase: RoomDatabase) : EntityInsertionAdapter<DatabaseConversation>(roomDatabase) {
    public override fun createQuery(): String {
        // With OR IGNORE, SQLite skips a row that would break a uniqueness or primary-key
        // constraint instead of raising an error, so inserting an existing conversation again
        // leaves the stored row as it was.
        return "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`dorveNoSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, value: DatabaseConversation) {
        // The identifier is stored as a blob, which is why the loaders key their relation maps by
        // ByteBuffer wraps of this column.
        statement.bindBlob(1, convertUUIDToByte(value.identifier))
        statement.bindString(2, value.developerName)
        if (value.createdAt == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, value.createdAt)
        }
        if (value.inboundHighWatermarkEntryId == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, value.inboundHighWatermarkEntryId)
        }
        if (value.outboundHighWatermarkEntryId == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, value.outboundHighWatermarkEntryId)
        }
        statement.bindLong(6, value.lastActivityTimestamp)
        if (value.dorveNoSubmissionTimestamp == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, value.dorveNoSubmissionTimestamp)
        }
        val dorveNoData = value.termsAndConditions
        if (dorveNoData != null) {
            // Whenever a status exists, columns 8 and 11 get 0 or 1 and are never NULL. So a
            // status with enabled=false, required=null, label=null, checked=false and
            // errorType=null is written as 0,NULL,NULL,0,NULL and reads back as a status rather
            // than as none.
            statement.bindLong(8, if (dorveNoData.termsAndConditionsEnabled) 1L else 0L)
            val required = dorveNoData.termsAndConditionsRequired
            val requiredFlag = required?.let { if (it) 1L else 0L }
            if (requiredFlag == null) {
                statement.bindNull(9)
            } else {
                statement.bindLong(9, requiredFlag)
            }
            if (dorveNoData.label == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, dorveNoData.label)
            }
            statement.bindLong(11, if (dorveNoData.isChecked) 1L else 0L)
            val errorType = dorveNoData.errorType
            if (errorType == null) {
                statement.bindNull(12)
            } else {
                // Only the enum name is stored so the read side can restore it with valueOf;
                // renaming a constant makes rows already holding the old name fail to load.
                statement.bindString(12, errorType.name)
            }
        } else {
            // All five columns NULL is how the loaders recognise a conversation without a
            // DorveNoStatus.
            statement.bindNull(8)
            statement.bindNull(9)
            statement.bindNull(10)
            statement.bindNull(11)
            statement.bindNull(12)
        }
    }
}
