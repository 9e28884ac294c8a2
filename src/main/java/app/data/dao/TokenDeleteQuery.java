/*
 * Holds a parameterless statement that deletes the DatabaseNotificationToken row with id 1. As a
 * SharedSQLiteStatement, Room can reuse one compiled copy of it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TokenDeleteQuery extends SharedSQLiteStatement
{
    public TokenDeleteQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM DatabaseNotificationToken WHERE id=1";
    }
}
