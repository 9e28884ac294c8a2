/*
 * Room insertion adapter for DatabaseSelectInput: bind fills eight parameters from one entity,
 * turning booleans into 0 or 1 and the input type into text through
 * SelectInputDao.inputTypeToString.
 */
package app.db.form;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.DatabaseSelectInput;
import androidx.room.RoomDatabase;

public final class SelectInputInsertAdapter extends EntityInsertionAdapter<DatabaseSelectInput> {
    public final SelectInputDao dao;

    public SelectInputInsertAdapter(SelectInputDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE leaves an existing row with the same key untouched, and Room then reports -1
        // as the id.
        return "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, DatabaseSelectInput entity) {
        stmt.bindLong(1, entity.parentSectionId);
        stmt.bindString(2, entity.id);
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
        // multipleSelection is a primitive, so it is always 0 or 1, while the nullable required
        // flag can store NULL.
        stmt.bindLong(6, entity.multipleSelection ? 1 : 0);
        // A null index binds NULL, so "no option selected" stays distinct from index 0.
        if (entity.selectedOptionIndex == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, (long) entity.selectedOptionIndex.intValue());
        }
        stmt.bindString(8, SelectInputDao.inputTypeToString(this.dao, entity.inputType));
    }
}
