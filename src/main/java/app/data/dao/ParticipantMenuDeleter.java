/*
 * A Room deletion adapter that removes DatabaseParticipantMenu rows matching an EntryRecord's
 * entryId.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import chat.database.EntryRecord;

public final class ParticipantMenuDeleter extends EntityDeletionOrUpdateAdapter {
    public ParticipantMenuDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        EntryRecord clientMenu = (EntryRecord) value;
        // entryId is the only bound value, so the single placeholder of the DELETE matches on it
        // and the record's other fields play no part.
        statement.bindString(1, clientMenu.entryId);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseParticipantMenu` WHERE `entryId` = ?";
    }
}
