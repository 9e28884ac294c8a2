/*
 * Binds a DatabaseNotificationToken into a six-column insert for Room's insertion adapter. The
 * bind positions follow the column order in createQuery, and the status enum is stored as text
 * through NotificationTokenDao_Impl.statusToString.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import conversationinput.DatabaseNotificationToken;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;

public final class TokenInsertAdapter extends EntityInsertionAdapter {
    public final NotificationTokenDao_Impl dao;

    public TokenInsertAdapter(final NotificationTokenDao_Impl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object entity) {
        final DatabaseNotificationToken notificationToken = (DatabaseNotificationToken)entity;
        stmt.bindString(1, notificationToken.deviceId);
        stmt.bindString(2, notificationToken.deviceToken);
        final String appVersion = notificationToken.appVersion;
        // appVersion is the only nullable column, so null is bound explicitly rather than passed
        // to bindString.
        if (appVersion == null) {
            stmt.bindNull(3);
        }
        else {
            stmt.bindString(3, appVersion);
        }
        // statusToString throws for an unmapped status, which aborts the insert before it runs.
        stmt.bindString(4, NotificationTokenDao_Impl.statusToString(this.dao, notificationToken.status));
        stmt.bindString(5, notificationToken.capabilitiesVersion);
        // Position 6 is the id column in the query, and it takes the token's lastModified value.
        stmt.bindLong(6, notificationToken.lastModified);
    }
    
    @Override
    public final String createQuery() {
        // With OR IGNORE, a row whose id already exists is skipped, and no error is raised.
        return "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`id`) VALUES (?,?,?,?,?,?)";
    }
}
