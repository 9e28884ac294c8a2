/*
 * A Room update adapter for DatabaseParticipantMenu rows, keyed by an EntryRecord's entryId.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import chat.database.EntryRecord;

public final class ParticipantMenuUpdater extends EntityDeletionOrUpdateAdapter {
    public ParticipantMenuUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        EntryRecord clientMenu = (EntryRecord) value;
        statement.bindString(1, clientMenu.entryId);
        // The same entryId fills both the SET value and the WHERE key, so for entryId "a" the
        // statement sets entryId to "a" on the row whose entryId is already "a".
        statement.bindString(2, clientMenu.entryId);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `DatabaseParticipantMenu` SET `entryId` = ? WHERE `entryId` = ?";
    }
}
