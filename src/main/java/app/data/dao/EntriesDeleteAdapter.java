/*
 * Room deletion adapter that removes DatabaseEntries rows by unitId, binding the entry's timestamp
 * field as that key.
 */
package app.data.dao;

import chat.database.ParticipantChangedEntry2;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntriesDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        ParticipantChangedEntry2 entry = (ParticipantChangedEntry2) entity;
        // EntriesUpdateAdapter uses this same field as its unitId key, so both adapters address a
        // row the same way.
        statement.bindLong(1, entry.timestamp);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?";
    }

    public EntriesDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
