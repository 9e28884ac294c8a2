package app.dao.crossref;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseConversationParticipantCrossRef;
import androidx.room.util.UUIDUtil;

/**
 * Inserts a conversation-participant link. OR IGNORE leaves the table as it was when the row would
 * break a constraint, instead of throwing.
 */
public final class ConversationParticipantCrossRefInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef = (DatabaseConversationParticipantCrossRef) entity;
        // identifier is stored as a blob from UUIDUtil.convertUUIDToByte. Any query on this column must bind
        // the same byte form, not a UUID string.
        sqlStatement.bindBlob(1, UUIDUtil.convertUUIDToByte(databaseConversationParticipantCrossRef.identifier));
        sqlStatement.bindString(2, databaseConversationParticipantCrossRef.subject);
    }

    public ConversationParticipantCrossRefInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
