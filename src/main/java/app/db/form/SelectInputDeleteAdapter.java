/*
 * Room adapter that deletes one DatabaseSelectInput row matched on its id and parent section id;
 * only those two fields are read from the entity.
 */
package app.db.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.DatabaseSelectInput;

public final class SelectInputDeleteAdapter extends EntityDeletionOrUpdateAdapter<DatabaseSelectInput> {
    public SelectInputDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseSelectInput` WHERE `id` = ? AND `parentSectionId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, DatabaseSelectInput entity) {
        // The order follows the WHERE clause: id is parameter 1 and parentSectionId is parameter
        // 2.
        stmt.bindString(1, entity.id);
        stmt.bindLong(2, entity.parentSectionId);
    }
}
