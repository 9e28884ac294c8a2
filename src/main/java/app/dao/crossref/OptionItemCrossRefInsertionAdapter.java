/*
 * Room insert adapter for DatabaseOptionItemCrossRef rows that link an entryId to an optionId,
 * both bound as strings. createQuery supplies INSERT OR IGNORE, so a conflicting pair is skipped
 * instead of raising.
 */
package app.dao.crossref;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DatabaseOptionItemCrossRef;

public final class OptionItemCrossRefInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DatabaseOptionItemCrossRef databaseOptionItemCrossRef = (DatabaseOptionItemCrossRef) entity;
        // Position 1 is entryId and position 2 is optionId, matching the column order in
        // createQuery; for example, ("e1", "o1") inserts that pair.
        supportSQLiteStatement.bindString(1, databaseOptionItemCrossRef.entryId);
        supportSQLiteStatement.bindString(2, databaseOptionItemCrossRef.optionId);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)";
    }

    public OptionItemCrossRefInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
