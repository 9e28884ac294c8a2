/*
 * Builds the Room delete statement for option items, keyed on the pair of optionId and parentId.
 * bind writes the two key values from the entity into the two placeholders, in the order they
 * appear in the WHERE clause.
 */
package app.dao.content;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseOptionItem;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OptionItemDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * The entity is cast to DatabaseOptionItem, so any other type throws ClassCastException; index
     * 1 must stay optionId and index 2 parentId to match the query.
     */
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        DatabaseOptionItem databaseOptionItem = (DatabaseOptionItem) entity;
        sqlStatement.bindString(1, databaseOptionItem.optionId);
        sqlStatement.bindString(2, databaseOptionItem.parentId);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // A row is deleted only when both columns match, so items with the same optionId under
        // other parents are kept.
        return "DELETE FROM `DatabaseOptionItem` WHERE `optionId` = ? AND `parentId` = ?";
    }

    public OptionItemDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
