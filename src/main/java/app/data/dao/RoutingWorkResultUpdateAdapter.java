/*
 * Room update adapter that rewrites id, workType and parentEntryId on the
 * DatabaseRoutingWorkResult row matched by the entity's id.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import chat.database.RoutingWorkResult;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoutingWorkResultUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final RoutingWorkDaoImpl dao;

    public RoutingWorkResultUpdateAdapter(RoutingWorkDaoImpl daoImpl,
            RoomDatabase database) {
        super(database);
        this.dao = daoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        RoutingWorkResult workResult = (RoutingWorkResult) entity;
        statement.bindString(1, workResult.id);
        statement.bindString(2, RoutingWorkDaoImpl.typeToString(dao, workResult.workType));
        statement.bindString(3, workResult.parentEntryId);
        // Parameter 4 is the WHERE key; it repeats the id from parameter 1, so the row keeps its
        // id.
        statement.bindString(4, workResult.id);
    }

    @Override
    public String createQuery() {
        // OR ABORT backs out only this statement if it violates a constraint.
        return "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?";
    }
}
