package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.UUIDUtil;

import conversationinput.DatabaseConversation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Deletes one DatabaseConversation row matched on its identifier.
 */
public final class ConversationDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?";
    }

    public ConversationDeletionAdapter(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlstatement, Object entity) {
        // The identifier column holds a blob, so the UUID goes through UUIDUtil to match the
        // stored form.
        sqlstatement.bindBlob(1, UUIDUtil.convertUUIDToByte(((DatabaseConversation) entity).getIdentifier()));
    }
}
