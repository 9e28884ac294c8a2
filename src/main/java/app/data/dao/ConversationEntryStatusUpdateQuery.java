/*
 * Reusable Room statement that sets the status of conversation entries.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConversationEntryStatusUpdateQuery extends SharedSQLiteStatement {
    public ConversationEntryStatusUpdateQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Parameters are the new status, entryId, identifier and a limit. A row changes only if
        // its current status is 1 or at most the limit: with limit 3, a row at status 5 stays as
        // it is.
        return "\n        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?) \n        AND (status = 1 OR status <= ?)\n        ";
    }
}
