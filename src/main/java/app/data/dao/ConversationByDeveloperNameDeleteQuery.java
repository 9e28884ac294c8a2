/*
 * Provides a shared DELETE that removes every conversation row whose developerName equals the
 * bound value, and zero matching rows is not an error.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConversationByDeveloperNameDeleteQuery extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM DatabaseConversation WHERE developerName = ?";
    }

    public ConversationByDeveloperNameDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
