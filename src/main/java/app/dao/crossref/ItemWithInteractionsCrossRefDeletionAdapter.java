/*
 * Room delete adapter for DatabaseItemWithInteractionsCrossRef. createQuery returns a DELETE
 * matching both itemId and parentId, and bind fills those placeholders in that order. For example,
 * itemId 3 with parentId "p" removes only rows that hold both of those values.
 */
package app.dao.crossref;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DatabaseItemWithInteractionsCrossRef;

public final class ItemWithInteractionsCrossRefDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast throws ClassCastException for any other entity type.
        DatabaseItemWithInteractionsCrossRef databaseItemWithInteractionsCrossRef = (DatabaseItemWithInteractionsCrossRef) entity;
        supportSQLiteStatement.bindLong(1, databaseItemWithInteractionsCrossRef.itemId);
        // Position 2 pairs with the parentId placeholder, the second one in createQuery.
        supportSQLiteStatement.bindString(2, databaseItemWithInteractionsCrossRef.parentId);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `DatabaseItemWithInteractionsCrossRef` WHERE `itemId` = ? AND `parentId` = ?";
    }

    public ItemWithInteractionsCrossRefDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
