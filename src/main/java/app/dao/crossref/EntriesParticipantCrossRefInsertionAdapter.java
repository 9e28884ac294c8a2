/*
 * Gives Room an INSERT OR IGNORE statement and bindings for links between a numeric unitId and a
 * subject, so a pair that collides with an existing row is skipped and not rejected.
 */
package app.dao.crossref;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.DatabaseEntriesParticipantCrossRef;

public final class EntriesParticipantCrossRefInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        DatabaseEntriesParticipantCrossRef databaseEntriesParticipantCrossRef = (DatabaseEntriesParticipantCrossRef) entity;
        // unitId is bound as an integer with bindLong, unlike the string keys of the other link
        // tables; both values are read through getters.
        sqlStatement.bindLong(1, databaseEntriesParticipantCrossRef.getUnitId());
        sqlStatement.bindString(2, databaseEntriesParticipantCrossRef.getSubject());
    }

    public EntriesParticipantCrossRefInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
