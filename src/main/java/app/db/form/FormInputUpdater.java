/*
 * Room update adapter for DatabaseFormInputs that rewrites parentEntryId, formTitle and message on
 * every row whose parentEntryId equals the entity's.
 */
package app.db.form;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.form.FormBase;

public final class FormInputUpdater extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        FormBase formBase = (FormBase) entity;
        // Placeholders 1 and 4 both take parentEntryId, so the SET writes the key back to the same
        // value it is matched on and never moves a row to a new key.
        statement.bindString(1, formBase.parentEntryId);
        statement.bindString(2, formBase.formTitle);
        statement.bindString(3, formBase.message);
        statement.bindString(4, formBase.parentEntryId);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw, which the calling
        // callable turns into a rollback.
        return "UPDATE OR ABORT `DatabaseFormInputs` SET `parentEntryId` = ?,`formTitle` = ?,`message` = ? WHERE `parentEntryId` = ?";
    }

    public FormInputUpdater(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
