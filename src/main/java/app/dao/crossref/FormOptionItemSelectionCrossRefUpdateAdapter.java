/*
 * Room update adapter for DatabaseFormOptionItemSelectionCrossRef. It writes id and optionId back
 * onto the row that matches both of those values. handle returns the matched-row count, which the
 * update Callable hands back as the DAO's result.
 */
package app.dao.crossref;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DatabaseFormOptionItemSelectionCrossRef;

public final class FormOptionItemSelectionCrossRefUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DatabaseFormOptionItemSelectionCrossRef databaseFormOptionItemSelectionCrossRef = (DatabaseFormOptionItemSelectionCrossRef) entity;
        // The first two bindings fill the SET clause and the last two fill the WHERE clause. For
        // example, an entity with id 5 and optionId "a" binds 5, "a", 5, "a", so the row (5, "a")
        // is rewritten with its own values.
        supportSQLiteStatement.bindLong(1, databaseFormOptionItemSelectionCrossRef.id);
        // Read once and reused for positions 2 and 4, so SET and WHERE see the same string.
        String optionId = databaseFormOptionItemSelectionCrossRef.optionId;
        supportSQLiteStatement.bindString(2, optionId);
        supportSQLiteStatement.bindLong(3, databaseFormOptionItemSelectionCrossRef.id);
        supportSQLiteStatement.bindString(4, optionId);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint violation and raises an error; the
        // Callable then ends its transaction without marking it successful.
        return "UPDATE OR ABORT `DatabaseFormOptionItemSelectionCrossRef` SET `id` = ?,`optionId` = ? WHERE `id` = ? AND `optionId` = ?";
    }

    public FormOptionItemSelectionCrossRefUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
