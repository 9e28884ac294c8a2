/*
 * Writes one DatabaseParticipantMenu row holding an EntryRecord's entryId. Because of OR REPLACE,
 * a conflicting existing row is removed and the new one is written in its place.
 */
package app.data.dao;

import chat.database.EntryRecord;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ParticipantMenuReplaceAdapter extends EntityInsertionAdapter
{
    public ParticipantMenuReplaceAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement sqlStatement, final Object entity) {
        // Position 1 is the only placeholder in the query.
        sqlStatement.bindString(1, ((EntryRecord)entity).entryId);
    }
    
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)";
    }
}
