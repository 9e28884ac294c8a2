/*
 * Room delete adapter for the DatabaseFormInputs table that turns a FormBase into a DELETE matched
 * only on parentEntryId, so every row sharing that id goes, not just one.
 */
package app.db.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.form.FormBase;

public final class FormInputDeleter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Fills the single placeholder; the cast fails with ClassCastException if the entity is
        // not a FormBase.
        statement.bindString(1, ((FormBase) entity).parentEntryId);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `DatabaseFormInputs` WHERE `parentEntryId` = ?";
    }

    public FormInputDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
