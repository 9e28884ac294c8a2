package app.db.form;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.FormBase;

/**
 * Inserts one form row under its entry; a form already stored for the entry is skipped (-1), and
 * the DAO then updates it instead.
 */
public final class FormInputInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        FormBase formBase = (FormBase) entity;
        statement.bindString(1, formBase.parentEntryId);
        statement.bindString(2, formBase.formTitle);
        statement.bindString(3, formBase.message);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseFormInputs` (`parentEntryId`,`formTitle`,`message`) VALUES (?,?,?)";
    }

    public FormInputInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
