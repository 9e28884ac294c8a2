/*
 * Binds a cross-reference's parentSectionId and parentId to the two placeholders of a DELETE that
 * matches on both columns, so a row is removed only when both values match.
 */
package app.dao.crossref;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DatabaseFormOptionItemCrossRef;

/**
 * Deletes one section-to-option link by its key.
 */
public final class FormOptionItemCrossRefDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        DatabaseFormOptionItemCrossRef crossRef = (DatabaseFormOptionItemCrossRef) entity;
        // The bind order follows the WHERE clause: parentSectionId goes to index 1 as a long and
        // parentId to index 2 as text.
        statement.bindLong(1, crossRef.getParentSectionId());
        statement.bindString(2, crossRef.getParentId());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `DatabaseFormOptionItemCrossRef` WHERE `parentSectionId` = ? AND `parentId` = ?";
    }

    public FormOptionItemCrossRefDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
