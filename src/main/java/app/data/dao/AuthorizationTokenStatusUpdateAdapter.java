/*
 * Room update adapter that sets isAuthenticated and lastEventId from an AuthRequest on each row
 * whose isAuthenticated already equals the request's flag.
 */
package app.data.dao;

import auth.AuthRequest;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AuthorizationTokenStatusUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        AuthRequest authRequest = (AuthRequest) entity;
        statement.bindLong(1, authRequest.isAuthenticated() ? 1L : 0L);
        statement.bindString(2, authRequest.getLastEventId());
        // Parameter 3 is the WHERE key and carries the same flag as parameter 1, so the matched
        // rows keep their flag and only lastEventId changes.
        statement.bindLong(3, authRequest.isAuthenticated() ? 1L : 0L);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?";
    }

    public AuthorizationTokenStatusUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
