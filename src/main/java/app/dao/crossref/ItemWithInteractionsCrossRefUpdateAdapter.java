/*
 * Room update adapter for DatabaseItemWithInteractionsCrossRef. It writes itemId and parentId back
 * onto the row matching both of those values. handle returns the matched-row count, which becomes
 * the DAO's update result.
 */
package app.dao.crossref;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.DatabaseItemWithInteractionsCrossRef;

public final class ItemWithInteractionsCrossRefUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DatabaseItemWithInteractionsCrossRef databaseItemWithInteractionsCrossRef = (DatabaseItemWithInteractionsCrossRef) entity;
        // Positions 1 and 2 fill SET, and positions 3 and 4 fill WHERE. For example, itemId 9 with
        // parentId "q" binds 9, "q", 9, "q", so the row (9, "q") gets its own values again.
        supportSQLiteStatement.bindLong(1, databaseItemWithInteractionsCrossRef.itemId);
        // Read once so that SET and WHERE bind the same string.
        String parentId = databaseItemWithInteractionsCrossRef.parentId;
        supportSQLiteStatement.bindString(2, parentId);
        supportSQLiteStatement.bindLong(3, databaseItemWithInteractionsCrossRef.itemId);
        supportSQLiteStatement.bindString(4, parentId);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // On a constraint violation, OR ABORT stops the statement with an error; the Callable's
        // transaction is then ended without being marked successful.
        return "UPDATE OR ABORT `DatabaseItemWithInteractionsCrossRef` SET `itemId` = ?,`parentId` = ? WHERE `itemId` = ? AND `parentId` = ?";
    }

    public ItemWithInteractionsCrossRefUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
