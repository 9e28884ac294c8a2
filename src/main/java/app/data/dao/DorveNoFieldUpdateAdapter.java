/*
 * Binds a DatabaseDorveNoField for a full-row Room update, converting values exactly as the insert
 * adapter does so that both write the same stored forms.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;

import java.util.UUID;

import dorveno.DatabaseDorveNoField;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.UUIDUtil;

/**
 * Binds a full DatabaseDorveNoField update: parameters 1 to 11 are the new values, and 12 and 13
 * are the row key.
 */
public final class DorveNoFieldUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Used only as the argument to the enum-to-string helpers, which call getClass() on it and so
     * need it non-null.
     */
    public final DorveNoFieldDaoImpl daoImpl;

    public DorveNoFieldUpdateAdapter(DorveNoFieldDaoImpl dorveNoFieldDaoImpl, RoomDatabase coreDatabase_Impl) {
        super(coreDatabase_Impl);
        this.daoImpl = dorveNoFieldDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DatabaseDorveNoField dorveNoField = (DatabaseDorveNoField) entity;
        // Same mapping as the insert: computed ends up equal to hidden, giving isHidden 1 or 0.
        boolean computed = true;
        supportSQLiteStatement.bindString(1, dorveNoField.name);
        supportSQLiteStatement.bindLong(2, (long) dorveNoField.order);
        String fieldTypeToString = DorveNoFieldDaoImpl.fieldTypeToString(this.daoImpl, dorveNoField.type);
        supportSQLiteStatement.bindString(3, fieldTypeToString);
        supportSQLiteStatement.bindLong(4, dorveNoField.required ? 1 : 0);
        supportSQLiteStatement.bindLong(5, (long) dorveNoField.maxLength);
        supportSQLiteStatement.bindString(6, dorveNoField.userInput);
        String errorTypeToString = DorveNoFieldDaoImpl.errorTypeToString(this.daoImpl, dorveNoField.errorType);
        supportSQLiteStatement.bindString(7, errorTypeToString);
        if (!dorveNoField.hidden) {
            computed = false;
        }
        supportSQLiteStatement.bindLong(8, computed ? 1 : 0);
        // Read once and converted twice, for the SET value and for the WHERE key, so both byte
        // arrays match the form the insert stored.
        UUID conversationId = dorveNoField.conversationId;
        supportSQLiteStatement.bindBlob(9, UUIDUtil.convertUUIDToByte(conversationId));
        String choiceListId = dorveNoField.choiceListId;
        if (choiceListId == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, choiceListId);
        }
        String display = dorveNoField.labels.getDisplay();
        supportSQLiteStatement.bindString(11, display);
        // The key comes from the same entity as the new values, so name and conversationId are set
        // to what they already are; this update cannot move a field to another name or
        // conversation.
        supportSQLiteStatement.bindString(12, dorveNoField.name);
        supportSQLiteStatement.bindBlob(13, UUIDUtil.convertUUIDToByte(conversationId));
    }

    @Override
    public final String createQuery() {
        // OR ABORT turns a constraint conflict into an error; a key that matches no row updates
        // nothing and raises no error.
        return "UPDATE OR ABORT `DatabaseDorveNoField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?";
    }
}
