/*
 * Binds a DatabaseNotificationToken into a seven-placeholder UPDATE for Room's update adapter. The
 * first six positions set the columns in the order of createQuery, and the seventh selects the row
 * in the WHERE clause. The status is stored as text through
 * NotificationTokenDao_Impl.statusToString.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import conversationinput.DatabaseNotificationToken;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;

public final class TokenUpdateAdapter extends EntityDeletionOrUpdateAdapter
{
    public final NotificationTokenDao_Impl dao;

    public TokenUpdateAdapter(final NotificationTokenDao_Impl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement sqlStatement, final Object entity) {
        final DatabaseNotificationToken notificationToken = (DatabaseNotificationToken)entity;
        sqlStatement.bindString(1, notificationToken.deviceId);
        sqlStatement.bindString(2, notificationToken.deviceToken);
        final String appVersion = notificationToken.appVersion;
        // appVersion is the only nullable column, so null is bound explicitly.
        if (appVersion == null) {
            sqlStatement.bindNull(3);
        }
        else {
            sqlStatement.bindString(3, appVersion);
        }
        sqlStatement.bindString(4, NotificationTokenDao_Impl.statusToString(this.dao, notificationToken.status));
        sqlStatement.bindString(5, notificationToken.capabilitiesVersion);
        // The same value fills both SET id (position 6) and WHERE id (position 7). For example,
        // lastModified 5 updates the row with id 5 and leaves its id at 5.
        final long id = notificationToken.lastModified;
        sqlStatement.bindLong(6, id);
        sqlStatement.bindLong(7, id);
    }
    
    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint conflict stops this statement, undoes its changes and raises
        // an error.
        return "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`capabilitiesVersion` = ?,`id` = ? WHERE `id` = ?";
    }
}
