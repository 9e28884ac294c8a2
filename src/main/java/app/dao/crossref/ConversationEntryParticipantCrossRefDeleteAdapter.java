/*
 * Gives Room the statement and bindings to delete one link between a conversation entry and a
 * participant. createQuery supplies the DELETE, and bind fills its placeholders from the entity,
 * so a row goes only when both entryId and subject match.
 */
package app.dao.crossref;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseConversationEntryParticipantCrossRef;

public final class ConversationEntryParticipantCrossRefDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `DatabaseConversationEntryParticipantCrossRef` WHERE `entryId` = ? AND `subject` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        // The cast throws ClassCastException if the adapter is handed any other entity type.
        DatabaseConversationEntryParticipantCrossRef databaseConversationEntryParticipantCrossRef = (DatabaseConversationEntryParticipantCrossRef) entity;
        // Placeholder indexes start at 1 and follow the WHERE clause: entryId first, then subject.
        sqlStatement.bindString(1, databaseConversationEntryParticipantCrossRef.entryId);
        sqlStatement.bindString(2, databaseConversationEntryParticipantCrossRef.subject);
    }

    public ConversationEntryParticipantCrossRefDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
