/*
 * Room insertion adapter that writes a RoutingWorkResult as one row, storing its work type as text
 * through the DAO's converter.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import chat.database.RoutingWorkResult;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoutingWorkResultInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final RoutingWorkDaoImpl dao;

    public RoutingWorkResultInsertAdapter(RoutingWorkDaoImpl daoImpl, RoomDatabase database) {
        super(database);
        this.dao = daoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        RoutingWorkResult workResult = (RoutingWorkResult) entity;
        statement.bindString(1, workResult.id);
        // The DAO's typeToString supplies the stored text, which is why this adapter keeps a
        // reference to the DAO.
        statement.bindString(2, RoutingWorkDaoImpl.typeToString(dao, workResult.workType));
        statement.bindString(3, workResult.parentEntryId);
    }

    @Override
    public String createQuery() {
        // OR IGNORE skips an insert that conflicts with an existing row instead of failing.
        return "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)";
    }
}
