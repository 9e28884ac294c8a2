/*
 * Room insertion adapter for the DatabaseDatePickerInput table: createQuery supplies the statement
 * and bind fills its ten parameters from one DatePickerInput, turning inputType into text through
 * the owning InputDao.
 */
package app.db.form;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.DatePickerInput;
import androidx.room.RoomDatabase;

public final class DatePickerInputInsertAdapter extends EntityInsertionAdapter<DatePickerInput> {
    public final InputDao dao;

    public DatePickerInputInsertAdapter(InputDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row whose key already exists instead of failing, and Room then reports
        // -1 as that row's id.
        return "INSERT OR IGNORE INTO `DatabaseDatePickerInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, DatePickerInput entity) {
        stmt.bindLong(1, entity.parentSectionId);
        stmt.bindString(2, entity.inputId);
        stmt.bindString(3, entity.label);
        if (entity.hintText == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.hintText);
        }
        Boolean required = entity.required;
        // The nullable flag is stored as an integer: TRUE becomes 1, FALSE becomes 0, and null
        // stays NULL instead of defaulting to false.
        Integer valueOf = required == null ? null : Integer.valueOf(required ? 1 : 0);
        if (valueOf == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, (long) valueOf.intValue());
        }
        // Each optional text column binds NULL when its field is null, and each parameter index
        // must stay aligned with the column list in createQuery.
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
    }
}
