/*
 * Room update adapter that rewrites entryId, operation, displayName and unitId on the
 * DatabaseEntries row whose unitId equals the entry's timestamp.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import chat.database.ParticipantChangedEntry2;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntriesUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final EntriesDaoImpl dao;

    public EntriesUpdateAdapter(EntriesDaoImpl daoImpl,
            RoomDatabase database) {
        super(database);
        this.dao = daoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        ParticipantChangedEntry2 entry = (ParticipantChangedEntry2) entity;
        statement.bindString(1, entry.entryId);
        // The DAO's converter stores the operation enum as text and throws for any constant it
        // does not map.
        statement.bindString(2, EntriesDaoImpl.participantChangedOperationToString(dao, entry.operation));
        statement.bindString(3, entry.displayName);
        statement.bindLong(4, entry.timestamp);
        // Parameter 5 is the WHERE key; binding the timestamp here as well as at position 4 leaves
        // unitId unchanged on the matched row.
        statement.bindLong(5, entry.timestamp);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?";
    }
}
