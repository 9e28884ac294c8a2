/*
 * Room deletion adapter that removes DatabaseFormError rows whose parentEntryId equals the given
 * entity's.
 */
package app.db.form;

import androidx.sqlite.db.SupportSQLiteStatement;
import formerror.FormErrorEntity;

public final class FormErrorDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        // The cast throws ClassCastException for anything but a FormErrorEntity, and parentEntryId
        // fills the single placeholder.
        sqlStatement.bindString(1, ((FormErrorEntity) entity).parentEntryId);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseFormError` WHERE `parentEntryId` = ?";
    }

    public FormErrorDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
