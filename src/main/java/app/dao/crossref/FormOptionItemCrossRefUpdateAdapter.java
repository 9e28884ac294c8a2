/*
 * Binds a cross-reference four times to an UPDATE OR ABORT that sets both key columns and matches
 * on the same two columns.
 */
package app.dao.crossref;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DatabaseFormOptionItemCrossRef;

/**
 * Rewrites one section-to-option link, found by its own key.
 */
public final class FormOptionItemCrossRefUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        DatabaseFormOptionItemCrossRef crossRef = (DatabaseFormOptionItemCrossRef) entity;
        statement.bindLong(1, crossRef.getParentSectionId());
        statement.bindString(2, crossRef.getParentId());
        // Indexes 3 and 4 repeat the values at 1 and 2, so the update can only rewrite a link with
        // the values it already holds; when no row matches, nothing changes.
        statement.bindLong(3, crossRef.getParentSectionId());
        statement.bindString(4, crossRef.getParentId());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`parentId` = ? WHERE `parentSectionId` = ? AND `parentId` = ?";
    }

    public FormOptionItemCrossRefUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
