/*
 * Reusable Room statement that clears every DatabaseDorveNoField row of one conversation in a
 * single call.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DorveNoFieldDeleteByConversationQuery extends SharedSQLiteStatement {
    public DorveNoFieldDeleteByConversationQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DatabaseDorveNoField WHERE conversationId = ?";
    }
}
