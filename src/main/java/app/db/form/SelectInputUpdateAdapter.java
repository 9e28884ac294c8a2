/*
 * Room update adapter for DatabaseSelectInput that rewrites every column of the row whose id and
 * parent section id match the entity, using the same binding rules as the insert adapter.
 */
package app.db.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.DatabaseSelectInput;
import androidx.room.RoomDatabase;

public final class SelectInputUpdateAdapter extends EntityDeletionOrUpdateAdapter<DatabaseSelectInput> {
    public final SelectInputDao dao;

    public SelectInputUpdateAdapter(SelectInputDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT fails the statement on a constraint violation; handle returns the number of
        // rows changed, which is 0 when no row has the key.
        return "UPDATE OR ABORT `DatabaseSelectInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`multipleSelection` = ?,`selectedOptionIndex` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, DatabaseSelectInput entity) {
        stmt.bindLong(1, entity.parentSectionId);
        String inputId = entity.id;
        stmt.bindString(2, inputId);
        stmt.bindString(3, entity.label);
        if (entity.hintText == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.hintText);
        }
        Boolean required = entity.required;
        Integer valueOf = required == null ? null : Integer.valueOf(required ? 1 : 0);
        if (valueOf == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, (long) valueOf.intValue());
        }
        stmt.bindLong(6, entity.multipleSelection ? 1 : 0);
        if (entity.selectedOptionIndex == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, (long) entity.selectedOptionIndex.intValue());
        }
        stmt.bindString(8, SelectInputDao.inputTypeToString(this.dao, entity.inputType));
        // Parameters 9 and 10 repeat the key values bound as parameters 2 and 1, so the WHERE
        // clause finds the entity's own row and the key columns keep their values.
        stmt.bindString(9, inputId);
        stmt.bindLong(10, entity.parentSectionId);
    }
}
