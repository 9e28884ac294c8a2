/*
 * Room insert adapter that writes a FormInputValue into the DatabaseInputValue table, turning its
 * two enum fields into text through the static mappers of the FormInputValueDao it holds. INSERT
 * OR IGNORE skips a row that breaks a constraint instead of failing, and Room then reports -1 as
 * that row's id.
 */
package app.db.form;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.FormInputValue;

public final class FormInputValueInsertAdapter extends EntityInsertionAdapter<FormInputValue> {
    public final FormInputValueDao dao;

    public FormInputValueInsertAdapter(final FormInputValueDao _dao,
            final RoomDatabase _db) {
        super(_db);
        this.dao = _dao;
    }

    @Override
    public final String createQuery() {
        // nullif stores a position of 0 as NULL in the id column rather than as 0.
        return "INSERT OR IGNORE INTO `DatabaseInputValue` (`parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final FormInputValue entity) {
        int count = 1;
        statement.bindString(count++, entity.getParentEntryId());
        statement.bindString(count++, FormInputValueDao.mapInputValueTypeToString(dao, entity.getInputValueType()));
        statement.bindString(count++, entity.getInputValueId());
        // Display text fills the inputValueLabel column. This field and the next two optional
        // fields bind NULL when absent, keeping the placeholder count in step.
        if (entity.getDisplayText() == null) {
            statement.bindNull(count++);
        } else {
            statement.bindString(count++, entity.getDisplayText());
        }
        if (entity.getValueType() == null) {
            statement.bindNull(count++);
        } else {
            statement.bindString(count++, FormInputValueDao.mapValueTypeToString(dao, entity.getValueType()));
        }
        if (entity.getValue() == null) {
            statement.bindNull(count++);
        } else {
            statement.bindString(count++, entity.getValue());
        }
        // count is 7 here, the id placeholder, so no increment is needed.
        statement.bindLong(count, entity.getPosition());
    }
}
