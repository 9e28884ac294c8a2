/*
 * Room update adapter that rewrites every column of the DatabaseInputValue row whose id equals the
 * entity's position, converting the two enum fields to text with the FormInputValueDao mappers.
 * UPDATE OR ABORT makes a constraint violation stop the statement and raise an error rather than
 * skip the row.
 */
package app.db.form;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.FormInputValue;

public final class FormInputValueUpdateAdapter extends EntityDeletionOrUpdateAdapter<FormInputValue> {
    public final FormInputValueDao dao;

    public FormInputValueUpdateAdapter(final FormInputValueDao _dao,
            final RoomDatabase _db) {
        super(_db);
        this.dao = _dao;
    }

    @Override
    public final String createQuery() {
        // Eight placeholders: seven SET values followed by the WHERE id.
        return "UPDATE OR ABORT `DatabaseInputValue` SET `parentEntryId` = ?,`inputValueType` = ?,`inputValueId` = ?,`inputValueLabel` = ?,`valueType` = ?,`value` = ?,`id` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
            final FormInputValue entity) {
        int count = 1;
        statement.bindString(count++, entity.getParentEntryId());
        statement.bindString(count++, FormInputValueDao.mapInputValueTypeToString(dao, entity.getInputValueType()));
        statement.bindString(count++, entity.getInputValueId());
        // Display text goes to inputValueLabel; null optional fields bind SQL NULL.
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

        // id is bound both as the new value and in the WHERE clause
        final long id = entity.getPosition();
        statement.bindLong(count++, id);
        // count is 8 here, the WHERE placeholder. Because both ids are the same position, this
        // update never changes the id column.
        statement.bindLong(count, id);
    }
}
