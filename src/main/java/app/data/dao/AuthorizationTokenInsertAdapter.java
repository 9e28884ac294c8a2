/*
 * Room insertion adapter that writes one authorization token row from a
 * DatabaseAuthorizationToken, binding its four fields in the column order of the INSERT.
 */
package app.data.dao;

import conversationinput.DatabaseAuthorizationToken;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AuthorizationTokenInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        DatabaseAuthorizationToken token = (DatabaseAuthorizationToken) entity;
        statement.bindString(1, token.getJwt());
        statement.bindString(2, token.getRefreshToken());
        statement.bindString(3, token.getLastEventId());
        // The bind positions must match the column list in createQuery; the boolean is stored as 1
        // or 0.
        statement.bindLong(4, token.isAuthenticated() ? 1L : 0L);
    }

    @Override
    public String createQuery() {
        // OR IGNORE turns a conflicting insert into a silent no-op rather than an error.
        return "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)";
    }

    public AuthorizationTokenInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
