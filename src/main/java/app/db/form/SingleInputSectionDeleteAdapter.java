/*
 * Room deletion adapter that removes the DatabaseSingleInputSection row whose id equals the
 * entity's sortOrder.
 */
package app.db.form;

import app.database.form.InputSection2;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SingleInputSectionDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        // sortOrder serves as the id key here, the same value the update adapter writes to and
        // matches on id.
        sqlStatement.bindLong(1, ((InputSection2) entity).sortOrder);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseSingleInputSection` WHERE `id` = ?";
    }

    public SingleInputSectionDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
