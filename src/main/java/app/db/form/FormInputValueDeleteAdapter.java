/*
 * Room delete adapter for the DatabaseInputValue table that removes one row by id, binding the
 * entity's position as that id.
 */
package app.db.form;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.FormInputValue;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class FormInputValueDeleteAdapter extends EntityDeletionOrUpdateAdapter<FormInputValue> {
    public FormInputValueDeleteAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseInputValue` WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final FormInputValue entity) {
        // The position is the only value bound, filling the single id placeholder.
        statement.bindLong(1, entity.getPosition());
    }
}
