/*
 * Room adapter that deletes one DatePickerInput row, matched on its composite key of input id and
 * parent section id.
 */
package app.db.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.DatePickerInput;

public final class DatePickerInputDeleteAdapter extends EntityDeletionOrUpdateAdapter<DatePickerInput> {
    public DatePickerInputDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseDatePickerInput` WHERE `id` = ? AND `parentSectionId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, DatePickerInput entity) {
        // Parameters follow the WHERE clause with id first, which is the reverse of the insert
        // adapter's column order.
        stmt.bindString(1, entity.inputId);
        stmt.bindLong(2, entity.parentSectionId);
    }
}
