/*
 * Room update adapter that overwrites jwt, refreshToken, lastEventId and isAuthenticated on the
 * token rows matched by the entity's own isAuthenticated flag.
 */
package app.data.dao;

import conversationinput.DatabaseAuthorizationToken;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AuthorizationTokenUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        DatabaseAuthorizationToken token = (DatabaseAuthorizationToken) entity;
        statement.bindString(1, token.getJwt());
        statement.bindString(2, token.getRefreshToken());
        statement.bindString(3, token.getLastEventId());
        statement.bindLong(4, token.isAuthenticated() ? 1L : 0L);
        // Parameter 5 is the WHERE key and repeats parameter 4: an authenticated token updates
        // rows where isAuthenticated is 1, and the flag stays 1.
        statement.bindLong(5, token.isAuthenticated() ? 1L : 0L);
    }

    @Override
    public String createQuery() {
        // OR ABORT backs out only this statement if it violates a constraint.
        return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?";
    }

    public AuthorizationTokenUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
