/*
 * A reusable Room statement that sets capabilitiesVersion on the DatabaseNotificationToken row
 * whose id is 1; its single placeholder carries the new version.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationTokenCapabilitiesUpdate extends SharedSQLiteStatement {
    public NotificationTokenCapabilitiesUpdate(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE DatabaseNotificationToken SET capabilitiesVersion=? WHERE id=1";
    }
}
