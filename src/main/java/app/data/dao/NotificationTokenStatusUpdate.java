/*
 * A reusable Room statement that writes a new status into the DatabaseNotificationToken row with
 * id 1; its single placeholder carries the status.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationTokenStatusUpdate extends SharedSQLiteStatement {
    public NotificationTokenStatusUpdate(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE DatabaseNotificationToken SET status=? WHERE id=1";
    }
}
