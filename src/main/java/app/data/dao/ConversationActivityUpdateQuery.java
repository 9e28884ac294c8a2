/*
 * Supplies Room with a shared, reusable UPDATE that moves a conversation's lastActivityTimestamp
 * forward.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConversationActivityUpdateQuery extends SharedSQLiteStatement {
    public ConversationActivityUpdateQuery(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Binding 500 to both timestamp slots moves a stored 300 to 500 but leaves a stored 700
        // alone, and a NULL stored value never compares below, so it stays.
        return "\n        UPDATE DatabaseConversation SET lastActivityTimestamp = ? \n        WHERE identifier = ? AND lastActivityTimestamp < ?\n    ";
    }
}
