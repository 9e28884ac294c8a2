/*
 * Room delete adapter for DatabaseFormOptionItemSelectionCrossRef. createQuery supplies a DELETE
 * that matches on both id and optionId, and bind fills its two placeholders from an entity in that
 * order. For example, id 7 with optionId "x" removes only rows holding both of those values.
 */
package app.dao.crossref;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DatabaseFormOptionItemSelectionCrossRef;

public final class FormOptionItemSelectionCrossRefDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast fails with ClassCastException if any other entity type is passed in.
        DatabaseFormOptionItemSelectionCrossRef databaseFormOptionItemSelectionCrossRef = (DatabaseFormOptionItemSelectionCrossRef) entity;
        supportSQLiteStatement.bindLong(1, databaseFormOptionItemSelectionCrossRef.id);
        // Position 2 must match the second placeholder in createQuery; swapping the order would
        // compare id against the optionId column.
        supportSQLiteStatement.bindString(2, databaseFormOptionItemSelectionCrossRef.optionId);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `DatabaseFormOptionItemSelectionCrossRef` WHERE `id` = ? AND `optionId` = ?";
    }

    public FormOptionItemSelectionCrossRefDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
