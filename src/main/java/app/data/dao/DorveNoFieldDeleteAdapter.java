/*
 * Room deletion adapter that removes one DatabaseDorveNoField row, identified by field name
 * together with conversation.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import dorveno.DatabaseDorveNoField;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.UUIDUtil;

public final class DorveNoFieldDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public DorveNoFieldDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        DatabaseDorveNoField dorveNoField = (DatabaseDorveNoField) entity;
        // name alone is not the key: a field called email in conversation A and one called email
        // in conversation B are separate rows, and only the bound pair is deleted.
        statement.bindString(1, dorveNoField.name);
        // conversationId must be UUIDUtil bytes, matching what the insert adapter writes, or
        // nothing is deleted.
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(dorveNoField.conversationId));
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseDorveNoField` WHERE `name` = ? AND `conversationId` = ?";
    }
}
