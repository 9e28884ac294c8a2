/*
 * Gives Room the update statement for entry–participant links, which the update callable runs
 * through handle. OR ABORT makes a constraint violation throw and undoes that statement's changes.
 */
package app.dao.crossref;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseConversationEntryParticipantCrossRef;

public final class ConversationEntryParticipantCrossRefUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "UPDATE OR ABORT `DatabaseConversationEntryParticipantCrossRef` SET `entryId` = ?,`subject` = ? WHERE `entryId` = ? AND `subject` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        DatabaseConversationEntryParticipantCrossRef databaseConversationEntryParticipantCrossRef = (DatabaseConversationEntryParticipantCrossRef) entity;
        // SET and WHERE receive the same two values, entryId then subject. A matching row is
        // therefore written back with its own key values, and the count is 1; with no match the
        // count is 0.
        sqlStatement.bindString(1, databaseConversationEntryParticipantCrossRef.entryId);
        // Read once and bound twice, at index 2 for SET and index 4 for WHERE.
        String subject = databaseConversationEntryParticipantCrossRef.subject;
        sqlStatement.bindString(2, subject);
        sqlStatement.bindString(3, databaseConversationEntryParticipantCrossRef.entryId);
        sqlStatement.bindString(4, subject);
    }

    public ConversationEntryParticipantCrossRefUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
