/*
 * Writes one DatabaseParticipantMenu row holding an EntryRecord's entryId. Because of OR IGNORE, a
 * row that hits a constraint conflict is skipped instead of failing the statement.
 */
package app.data.dao;

import chat.database.EntryRecord;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ParticipantMenuInsertAdapter extends EntityInsertionAdapter
{
    public ParticipantMenuInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement sqlStatement, final Object entity) {
        // Position 1 is the only placeholder in the query.
        sqlStatement.bindString(1, ((EntryRecord)entity).entryId);
    }
    
    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)";
    }
}
