/*
 * Room deletion adapter that removes the DatabaseRoutingWorkResult row whose id equals the
 * entity's id.
 */
package app.data.dao;

import chat.database.RoutingWorkResult;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoutingWorkResultDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        RoutingWorkResult workResult = (RoutingWorkResult) entity;
        // Only the id is bound, so the other fields of the entity do not affect which row is
        // deleted.
        statement.bindString(1, workResult.id);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?";
    }

    public RoutingWorkResultDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
