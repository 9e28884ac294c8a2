/*
 * Room update adapter that rewrites a DatabaseTextInput row matched by both id and
 * parentSectionId. It binds nullable fields as SQL NULL and binds enums as their names through
 * TextInputDao's mappers. UPDATE OR ABORT turns a constraint violation into an error instead of
 * skipping the row.
 */
package app.db.form;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.TextInput;

public final class TextInputUpdateAdapter extends EntityDeletionOrUpdateAdapter<TextInput> {
    public final TextInputDao dao;

    public TextInputUpdateAdapter(final TextInputDao _this,
            final RoomDatabase database) {
        super(database);
        this.dao = _this;
    }

    @Override
    public final String createQuery() {
        // Fourteen placeholders: twelve SET values, then id and parentSectionId for the WHERE
        // clause.
        return "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final TextInput entity) {
        int count = 1;
        // The key values also go into the SET list, so the matched row keeps its id and
        // parentSectionId.
        statement.bindLong(count++, entity.parentSectionId);
        final String inputId = entity.id;
        statement.bindString(count++, inputId);
        statement.bindString(count++, entity.label);
        if (entity.hintText == null) {
            statement.bindNull(count++);
        } else {
            statement.bindString(count++, entity.hintText);
        }
        // The nullable Boolean becomes 1, 0 or NULL: for example, true binds 1 at placeholder 5.
        final Boolean required = entity.required;
        final Integer tmp = required == null ? null : (required ? 1 : 0);
        if (tmp == null) {
            statement.bindNull(count++);
        } else {
            statement.bindLong(count++, tmp);
        }
        if (entity.textInputType == null) {
            statement.bindNull(count++);
        } else {
            statement.bindString(count++, TextInputDao.textInputTypeToString(dao, entity.textInputType));
        }
        if (entity.placeholder == null) {
            statement.bindNull(count++);
        } else {
            statement.bindString(count++, entity.placeholder);
        }
        // defaultValue fills placeholder 8, the prefixText column.
        if (entity.defaultValue == null) {
            statement.bindNull(count++);
        } else {
            statement.bindString(count++, entity.defaultValue);
        }
        // maxLength, unboxed to a long, fills maximumCharacterCount at placeholder 9.
        if (entity.maxLength == null) {
            statement.bindNull(count++);
        } else {
            statement.bindLong(count++, entity.maxLength);
        }
        if (entity.contentType == null) {
            statement.bindNull(count++);
        } else {
            statement.bindString(count++, TextInputDao.textContentTypeToString(dao, entity.contentType));
        }
        if (entity.keyboardType == null) {
            statement.bindNull(count++);
        } else {
            statement.bindString(count++, TextInputDao.keyboardTypeToString(dao, entity.keyboardType));
        }
        // inputType is bound without a null check, so a null value throws inside its mapper.
        statement.bindString(count++, TextInputDao.inputTypeToString(dao, entity.inputType));
        // WHERE clause: id and parentSectionId
        statement.bindString(count++, inputId);
        // count reaches 14 here, the last placeholder.
        statement.bindLong(count++, entity.parentSectionId);
    }
}
