/*
 * Room deletion adapter that removes DatabaseConversationEntry rows matching an entity's entryId.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import conversationinput.DatabaseConversationEntry;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConversationEntryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ConversationEntryDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DatabaseConversationEntry conversationEntry = (DatabaseConversationEntry) entity;
        // Only entryId is bound and the entity's other fields play no part, so every row with that
        // entryId is deleted; an entity of another class throws ClassCastException.
        supportSQLiteStatement.bindString(1, conversationEntry.getEntryId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?";
    }
}
