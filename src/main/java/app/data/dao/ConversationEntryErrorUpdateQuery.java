/*
 * Reusable Room statement that records an error message and code on conversation entries.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConversationEntryErrorUpdateQuery extends SharedSQLiteStatement {
    public ConversationEntryErrorUpdateQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Bind order is errorMessage, errorCode, then one id checked against entryId and one
        // checked against identifier; a match on either updates the row.
        return "\n        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n        ";
    }
}
