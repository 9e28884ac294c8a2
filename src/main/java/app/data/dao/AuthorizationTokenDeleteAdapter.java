/*
 * Room deletion adapter for authorization tokens that deletes by the isAuthenticated flag alone,
 * so one call removes every row with the same authentication state as the entity.
 */
package app.data.dao;

import conversationinput.DatabaseAuthorizationToken;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AuthorizationTokenDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        DatabaseAuthorizationToken token = (DatabaseAuthorizationToken) entity;
        // Booleans are stored as integers, so true binds 1L and false binds 0L.
        statement.bindLong(1, token.isAuthenticated() ? 1L : 0L);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?";
    }

    public AuthorizationTokenDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
