/*
 * Shared Room statement that deletes every stored authorization token row whose isAuthenticated
 * flag is 1, whatever its other columns hold.
 */
package app.data.dao;

public final class AuthorizationTokenClearStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated=1";
    }

    public AuthorizationTokenClearStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
