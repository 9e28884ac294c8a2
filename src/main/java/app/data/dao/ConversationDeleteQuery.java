/*
 * Provides a shared DELETE for conversation rows keyed by identifier, and the bound key must use
 * the column's stored blob form to match.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConversationDeleteQuery extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM DatabaseConversation WHERE identifier = ?";
    }

    public ConversationDeleteQuery(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }
}
