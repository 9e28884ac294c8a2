/*
 * Room update adapter for DatabaseDatePickerInput: bind writes every column of one DatePickerInput
 * and repeats its key in the WHERE clause, so the row updated is the one whose id and parent
 * section id match the entity.
 */
package app.db.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.DatePickerInput;
import androidx.room.RoomDatabase;

public final class DatePickerInputUpdateAdapter extends EntityDeletionOrUpdateAdapter<DatePickerInput> {
    public final InputDao dao;

    public DatePickerInputUpdateAdapter(InputDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its change; handle
        // returns how many rows changed, which is 0 when no row has this key.
        return "UPDATE OR ABORT `DatabaseDatePickerInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`dateFormat` = ?,`startDate` = ?,`minimumDate` = ?,`maximumDate` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, DatePickerInput entity) {
        stmt.bindLong(1, entity.parentSectionId);
        // The id is kept in a local because it is bound twice, once as the new value and once as
        // the WHERE key.
        String inputId = entity.inputId;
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
        if (entity.dateFormat == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.dateFormat);
        }
        if (entity.startDate == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.startDate);
        }
        if (entity.minimumDate == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.minimumDate);
        }
        if (entity.maximumDate == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.maximumDate);
        }
        stmt.bindString(10, InputDao.inputTypeToString(this.dao, entity.inputType));
        // Parameters 11 and 12 fill the WHERE clause; they come from the same entity as parameters
        // 1 and 2, so the key columns are rewritten to their current values and a row cannot be
        // moved to a new key this way.
        stmt.bindString(11, inputId);
        stmt.bindLong(12, entity.parentSectionId);
    }
}
