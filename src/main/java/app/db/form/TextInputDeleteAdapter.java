/*
 * Room deletion adapter that removes a DatabaseTextInput row matched on both its id and its
 * parentSectionId.
 */
package app.db.form;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.TextInput;

public final class TextInputDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        TextInput textInput = (TextInput) entity;
        // Both parts of the key are needed: a row with the same id under another parentSectionId
        // does not match and is left untouched.
        sqlStatement.bindString(1, textInput.id);
        sqlStatement.bindLong(2, textInput.parentSectionId);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseTextInput` WHERE `id` = ? AND `parentSectionId` = ?";
    }

    public TextInputDeleteAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
