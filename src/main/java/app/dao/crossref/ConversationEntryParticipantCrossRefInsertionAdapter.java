/*
 * Gives Room the insert statement and bindings for links between conversation entries and
 * participants. Because the statement is INSERT OR IGNORE, a pair that collides with an existing
 * row is skipped and not raised as an error.
 */
package app.dao.crossref;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseConversationEntryParticipantCrossRef;

public final class ConversationEntryParticipantCrossRefInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        DatabaseConversationEntryParticipantCrossRef databaseConversationEntryParticipantCrossRef = (DatabaseConversationEntryParticipantCrossRef) entity;
        // Indexes 1 and 2 follow the column list (entryId, subject); the fields are bound as they
        // are, with no null handling in this method.
        sqlStatement.bindString(1, databaseConversationEntryParticipantCrossRef.entryId);
        sqlStatement.bindString(2, databaseConversationEntryParticipantCrossRef.subject);
    }

    public ConversationEntryParticipantCrossRefInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
