/*
 * Room insert adapter for DatabaseFormOptionItemSelectionCrossRef. createQuery gives a two-column
 * INSERT, and bind fills it from each entity. The DAO's insert Callables call this adapter through
 * insertAndReturnId and insertAndReturnIdsList.
 */
package app.dao.crossref;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DatabaseFormOptionItemSelectionCrossRef;

public final class FormOptionItemSelectionCrossRefInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DatabaseFormOptionItemSelectionCrossRef databaseFormOptionItemSelectionCrossRef = (DatabaseFormOptionItemSelectionCrossRef) entity;
        // Placeholder positions follow the column list in createQuery: id first, optionId second.
        supportSQLiteStatement.bindLong(1, databaseFormOptionItemSelectionCrossRef.id);
        supportSQLiteStatement.bindString(2, databaseFormOptionItemSelectionCrossRef.optionId);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // With OR IGNORE, a row that breaks a UNIQUE or PRIMARY KEY constraint is silently skipped
        // and the surrounding transaction continues.
        return "INSERT OR IGNORE INTO `DatabaseFormOptionItemSelectionCrossRef` (`id`,`optionId`) VALUES (?,?)";
    }

    public FormOptionItemSelectionCrossRefInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
